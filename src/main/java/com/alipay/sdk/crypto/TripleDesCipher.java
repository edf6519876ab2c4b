/*
 * Encrypts and decrypts byte arrays with Triple DES in CBC mode with PKCS5 padding, through the
 * standard javax.crypto API. Both methods build the key from the key string's bytes, take the IV
 * from CipherIv.buildIv for the chosen cipher and IV string, and process the whole input in one
 * doFinal call.
 */
package com.alipay.sdk.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher{

	/**
	 * key 密钥
	 * keyIv 初始偏移向量
	 * data 要解密的数据 
	 * **/
	public static byte[] decrypt(String key, String keyIv, byte[] data) {  
  
        try{  
        	/**
        	 * 根据key生成密钥规则 
        	 * **/
        	SecretKeySpec k = new SecretKeySpec(key.getBytes(), "DESede");  
  
            /**
             * 使用"算法/模式/补位"实例化算法 
             * **/
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");  
  
            /**
             * 用密钥初始化Cipher对象
             * **/
            cipher.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(CipherIv.buildIv(cipher, keyIv)));
  
            /**
             * 正式执行解密操作
             * **/
            return cipher.doFinal(data);
  
        }catch (Exception e){
            // Every failure, including a bad key, a bad IV or bad padding on decrypt, comes back
            // as null, so callers must check the result.
            return null;
        }  
    }  

	/**
	 * key 密钥
	 * keyIv 初始偏移向量
	 * data 要加密的数据 
	 * **/
	public static byte[] encrypt(String key, String keyIv, byte[] data) {
    	try{
	    	/**
        	 * 根据key生成密钥规则 
        	 * **/
	    	SecretKeySpec k = new SecretKeySpec(key.getBytes(), "DESede");
	    	
        	/**
        	 * 使用"算法/模式/补位"实例化算法 
        	 * **/
	         Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
	    	
	    	/**
             * 用密钥初始化Cipher对象
             * **/
	    	cipher.init(Cipher.ENCRYPT_MODE, k, new IvParameterSpec(CipherIv.buildIv(cipher, keyIv)));
	    	
	    	/**
             * 正式执行加密操作
             * **/
	    	return cipher.doFinal(data);
	    	
    	}catch (Exception e){
			return null;
		}
    }
}

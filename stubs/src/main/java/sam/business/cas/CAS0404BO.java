// Stand-in for the core library's CAS0404BO: reads a text file of bank agencies and their CEP ranges (fixed positions) and imports it into Aa63.
package sam.business.cas;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.MultiHashMap;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.cas.Aa63;

public class CAS0404BO extends ProcessoMultitec {

	/**
	 * The file's lines, by line number: agency, CEP inicial and CEP final, each the text between the
	 * given positions (1-based, both inclusive), trimmed. Blank lines are skipped.
	 */
	public MultiHashMap exibirArquivoTexto(Integer banco, String arquivo, Integer agencia1, Integer agencia2,
			Integer cepIni1, Integer cepIni2, Integer cepFim1, Integer cepFim2) throws Exception {
		MultiHashMap mapa = new MultiHashMap();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(arquivo), StandardCharsets.ISO_8859_1))) {
			String linha;
			int numero = 0;
			while ((linha = r.readLine()) != null) {
				numero++;
				if (linha.trim().length() == 0) continue;
				mapa.put(Integer.valueOf(numero), trecho(linha, agencia1, agencia2));
				mapa.put(Integer.valueOf(numero), trecho(linha, cepIni1, cepIni2));
				mapa.put(Integer.valueOf(numero), trecho(linha, cepFim1, cepFim2));
			}
		}
		return mapa;
	}

	/**
	 * Replaces the bank's CEP ranges with the file's, in one transaction. False, with nothing
	 * changed, when the file has no line or a line whose CEPs are not eight digits.
	 */
	public boolean importarArquivoTexto(Integer banco, String arquivo, Integer agencia1, Integer agencia2,
			Integer cepIni1, Integer cepIni2, Integer cepFim1, Integer cepFim2) throws Exception {
		MultiHashMap mapa = exibirArquivoTexto(banco, arquivo, agencia1, agencia2, cepIni1, cepIni2, cepFim1, cepFim2);
		List<Integer> linhas = new ArrayList<Integer>();
		for (Object k : mapa.keySet()) linhas.add((Integer) k);
		java.util.Collections.sort(linhas);
		List<Aa63> registros = new ArrayList<Aa63>();
		for (Integer n : linhas) {
			List<?> v = new ArrayList<Object>((Collection<?>) mapa.get(n));
			String agencia = (String) v.get(0), ini = (String) v.get(1), fim = (String) v.get(2);
			if (!ini.matches("\\d{8}") || !fim.matches("\\d{8}")) return false;
			Aa63 aa63 = new Aa63();
			aa63.setAa63banco(banco);
			aa63.setAa63agencia(agencia);
			aa63.setAa63cepini(ini);
			aa63.setAa63cepfin(fim);
			registros.add(aa63);
		}
		if (registros.isEmpty()) return false;
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			sql.executar("DELETE FROM Aa63 WHERE aa63banco = :banco", "banco", banco);
			int i = 0;
			for (Aa63 aa63 : registros) {
				verificaCancelamento();
				setMensagem("Importando agência " + aa63.getAa63agencia() + " (" + (++i) + " de " + registros.size() + ")");
				sql.saveOrUpdate(aa63);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
		return true;
	}

	private static String trecho(String linha, Integer ini, Integer fim) {
		int a = Math.max(0, ini.intValue() - 1), b = Math.min(linha.length(), fim.intValue());
		return a >= b ? "" : linha.substring(a, b).trim();
	}
}

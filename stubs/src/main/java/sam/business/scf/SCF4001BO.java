// Plain stand-in for the core library's SCF4001BO: the credit protection (Serasa/SCI) remittance as a fixed-width text of the documents' own data, in the positions SCF4002 reads back, not the institutions' official layouts.
package sam.business.scf;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.scf.Da02;

public class SCF4001BO extends ProcessoMultitec {

	/**
	 * Writes pasta/arquivo: a header ("00", inscription, periodicity, date, period), one line per document and a trailer ("99", count). Serasa (instituicao 0):
	 * "01", operation (I inclusion, E exclusion: a document already paid or exclusao), entity code (15), the document id in columns 18-28, number, instalment,
	 * due date, value in cents, CNPJ/CPF and name. SCI (1): the number, entity and name in the first 85 columns, the person type (J or F) in column 85 and
	 * the id in columns 406-418 (J) or 372-384 (F). Included documents are marked as sent (da02spcenv 1), excluded ones as no longer sent (0, the field's
	 * legend Não/Sim), with the date and the file name.
	 */
	public void exportarRemessa(List<Da02> da02s, int instituicao, String numInscricao, String periodicidade, String pasta, String arquivo, Date ini, Date fim,
			boolean exclusao) throws Exception {
		if (da02s == null || da02s.isEmpty()) throw new ValidacaoException("Nenhum documento foi selecionado.");
		if (arquivo == null || arquivo.trim().length() == 0) throw new ValidacaoException("Necessário informar o nome do arquivo.");
		File destino = pasta == null || pasta.trim().length() == 0 ? new File(arquivo.trim()) : new File(pasta.trim(), arquivo.trim());
		SimpleDateFormat dma = new SimpleDateFormat("ddMMyyyy");
		Date hoje = new Date();
		ConsultaSQL sql = new ConsultaSQL();
		try (PrintWriter w = new PrintWriter(new OutputStreamWriter(new FileOutputStream(destino), StandardCharsets.ISO_8859_1))) {
			w.print(String.format("%-2s%-15s%-1s%8s%8s%8s", "00", texto(numInscricao, 15), texto(periodicidade, 1), dma.format(hoje), ini == null ? "" : dma.format(ini),
					fim == null ? "" : dma.format(fim)) + "\r\n");
			int n = 0;
			for (Da02 d0 : da02s) {
				verificaCancelamento();
				Da02 d = RootDAO.factory.getDa02DAO().get(d0.getDa02id());
				boolean exclui = exclusao || d.getDa02dtpgto() != null;
				String entidade = d.getAb80ByDa02ent() == null ? "" : d.getAb80ByDa02ent().getAb80codigo();
				String nome = d.getAb80ByDa02ent() == null || d.getAb80ByDa02ent().getAa80() == null ? "" : d.getAb80ByDa02ent().getAa80().getAa80nome();
				String ni = d.getAb80ByDa02ent() == null || d.getAb80ByDa02ent().getAa80() == null || d.getAb80ByDa02ent().getAa80().getAa80ni() == null ? ""
						: d.getAb80ByDa02ent().getAa80().getAa80ni().replaceAll("[^0-9]", "");
				long centavos = d.getDa02valor() == null ? 0 : d.getDa02valor().movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).longValue();
				String vcto = d.getDa02dtvctor() == null ? "" : dma.format(d.getDa02dtvctor());
				if (instituicao == 0) {
					w.print(String.format("%-2s%-1s%-15s%010d%09d%-5s%8s%015d%-14s%-40s", "01", exclui ? "E" : "I", texto(entidade, 15), d.getDa02id(),
							d.getDa02num() == null ? 0 : d.getDa02num(), texto(d.getDa02parcela(), 5), vcto, centavos, texto(ni, 14), texto(nome, 40)) + "\r\n");
				} else {
					boolean juridica = ni.length() == 14;
					StringBuilder l = new StringBuilder(String.format("%-1s%09d%-5s%8s%015d%-15s%-32s", exclui ? "E" : "I", d.getDa02num() == null ? 0 : d.getDa02num(),
							texto(d.getDa02parcela(), 5), vcto, centavos, texto(entidade, 15), texto(nome, 32)));
					l.append(juridica ? "J" : "F").append(String.format("%-14s", texto(ni, 14)));
					while (l.length() < 420) l.append(' ');
					String id = String.format("%012d", d.getDa02id());
					int pos = juridica ? 406 : 372;
					l.replace(pos, pos + 12, id);
					w.print(l + "\r\n");
				}
				sql.executar("UPDATE Da02 SET da02spcenv = :env, da02spcdata = :data, da02spcnome = :nome WHERE da02id = :id", "env", Integer.valueOf(exclui ? 0 : 1), "data", hoje,
						"nome", destino.getName(), "id", d.getDa02id());
				n++;
			}
			w.print(String.format("%-2s%09d", "99", n) + "\r\n");
		}
	}

	/** Reads a conciliation file in the Serasa positions ("01" lines, the document id in columns 18-28): each document found is marked as sent (da02spcenv 1). */
	public void atualizarConciliacao(String arquivo) throws Exception {
		File f = new File(arquivo);
		if (!f.exists()) throw new ValidacaoException("Arquivo inexistente.");
		ConsultaSQL sql = new ConsultaSQL();
		for (String linha : java.nio.file.Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1)) {
			verificaCancelamento();
			if (!linha.startsWith("01") || linha.length() < 28) continue;
			String id = linha.substring(18, 28).trim();
			if (id.matches("[0-9]+")) sql.executar("UPDATE Da02 SET da02spcenv = 1 WHERE da02id = :id", "id", Long.valueOf(id));
		}
	}

	private static String texto(String s, int max) {
		String t = s == null ? "" : s;
		return t.length() > max ? t.substring(0, max) : t;
	}
}

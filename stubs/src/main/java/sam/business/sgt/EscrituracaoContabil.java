// Plain stand-in for the accounting parts of the legal bookkeeping files (ECD, ECF, MANAD, IN 86): '|'-separated records written from the database (opening 0000 with the company and period, I050 per account of the chart (I051 with an analytic account's referential account), I155 per account and month with its balances, Q100 per cash-book entry, I200 per entry of the period with its two I250 lines, 9999 with the line count); not the official layouts.
package sam.business.sgt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.Eb02;
import sam.vo.sgc.Eb04;

final class EscrituracaoContabil {

	private final PrintWriter out;
	private int linhas;
	private final SimpleDateFormat f = new SimpleDateFormat("ddMMyyyy");

	private EscrituracaoContabil(PrintWriter out) {
		this.out = out;
	}

	/** The file pasta/arquivo, after checking the folder, the name and the period. */
	static File arquivo(String pasta, String arquivo, Date ini, Date fim) throws ValidacaoException {
		if (pasta == null || pasta.trim().isEmpty()) throw new ValidacaoException("Informe a pasta onde o arquivo será gerado.");
		if (arquivo == null || arquivo.trim().isEmpty()) throw new ValidacaoException("Informe o nome do arquivo.");
		if (ini == null || fim == null) throw new ValidacaoException("Informe o período.");
		if (ini.after(fim)) throw new ValidacaoException("Data inicial maior que a data final.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta não encontrada: " + pasta);
		return new File(dir, arquivo.trim());
	}

	/** The end of the period: the last instant of the month of fim (the screens may take the period as months). */
	static Date fimDoMes(Date fim) {
		if (fim == null) return null;
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(fim);
		c.set(java.util.Calendar.DAY_OF_MONTH, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
		c.set(java.util.Calendar.HOUR_OF_DAY, 23);
		c.set(java.util.Calendar.MINUTE, 59);
		c.set(java.util.Calendar.SECOND, 59);
		return c.getTime();
	}

	interface Corpo {
		void escreve(EscrituracaoContabil e) throws Exception;
	}

	/** Writes the file: the opening record (tipo, the company, the period and the extra fields), the body, the closing record. */
	static void grava(File arq, String tipo, Date ini, Date fim, Corpo corpo, Object... extras) throws Exception {
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(arq), StandardCharsets.ISO_8859_1))) {
			EscrituracaoContabil e = new EscrituracaoContabil(out);
			Aa65 emp = (Aa65) RootDAO.empresaDaSessao(Eb04.class);
			Object[] campos = new Object[5 + extras.length];
			campos[0] = tipo;
			campos[1] = e.f.format(ini);
			campos[2] = e.f.format(fim);
			campos[3] = emp == null ? null : emp.getAa65rs();
			campos[4] = emp == null ? null : emp.getAa65ni();
			System.arraycopy(extras, 0, campos, 5, extras.length);
			e.linha("0000", campos);
			corpo.escreve(e);
			e.linha("9999", e.linhas + 1);
		}
	}

	void linha(String registro, Object... campos) {
		StringBuilder sb = new StringBuilder("|").append(registro).append('|');
		for (Object c : campos) sb.append(campo(c)).append('|');
		out.print(sb.append("\r\n"));
		linhas++;
	}

	String campo(Object v) {
		if (v == null) return "";
		if (v instanceof Date) return f.format((Date) v);
		if (v instanceof BigDecimal) return ((BigDecimal) v).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString().replace('.', ',');
		return v.toString().replace('|', ' ').replace('\r', ' ').replace('\n', ' ');
	}

	/** I050: the company's chart of accounts (code, name, analytic or synthetic); with i051, after each analytic account an I051 with its referential account (ab21ctaref). */
	void planoDeContas(boolean i051) {
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab21codigo, ab21nome, (SELECT ab19codigo FROM Ab19 WHERE ab19id = Ab21.ab21ctaref) AS ref, CASE WHEN EXISTS (SELECT 1 FROM Ab21 f WHERE f.ab21codigo LIKE Ab21.ab21codigo || '_%'"
				+ " AND f.aa65 IS NOT DISTINCT FROM Ab21.aa65) THEN 'S' ELSE 'A' END AS tipo FROM Ab21 WHERE " + UtilDAO.whereEmpresa(Ab21.class, "Ab21") + " ORDER BY ab21codigo",
				"empresa", RootDAO.idEmpresa(Ab21.class));
		for (int i = 0; i < rs.size(); i++) {
			linha("I050", rs.getObject(i, "tipo"), rs.getObject(i, "ab21codigo"), rs.getObject(i, "ab21nome"));
			if (i051 && "A".equals(rs.getObject(i, "tipo"))) linha("I051", rs.getObject(i, "ref"));
		}
	}

	/** I155: per analytic account and month of the period, the month's debits and credits and the balance at its end. */
	void saldosMensais(Date ini, Date fim) {
		int mi = sam.types.DBFunctions.getVlrNumMeses(ini), mf = sam.types.DBFunctions.getVlrNumMeses(fim);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab21codigo, eb02ano, eb02mes, eb02vlrdeb, eb02vlrcred, (SELECT sum(COALESCE(x.eb02vlrdeb, 0) - COALESCE(x.eb02vlrcred, 0))"
				+ " FROM Eb02 x WHERE x.ab21 = Eb02.ab21 AND x.eb02ano * 12 + x.eb02mes <= Eb02.eb02ano * 12 + Eb02.eb02mes) AS saldo FROM Eb02 INNER JOIN Ab21 ON ab21id = Eb02.ab21"
				+ " WHERE eb02ano * 12 + eb02mes BETWEEN :mi AND :mf AND " + UtilDAO.whereEmpresa(Eb02.class, "Eb02") + " ORDER BY eb02ano, eb02mes, ab21codigo",
				"mi", mi, "mf", mf, "empresa", RootDAO.idEmpresa(Eb02.class));
		for (int i = 0; i < rs.size(); i++)
			linha("I155", rs.getObject(i, "ab21codigo"), String.format("%02d%04d", rs.getInteger(i, "eb02mes"), rs.getInteger(i, "eb02ano")), rs.getObject(i, "eb02vlrdeb"),
					rs.getObject(i, "eb02vlrcred"), rs.getObject(i, "saldo"));
	}

	/** Q100 (cash book): per entry of the period moving a cash account (ab21caixa), its cash in, cash out and the cash balance after it. */
	void livroCaixa(Date ini, Date fim) {
		String caixa = "(SELECT 1 FROM Ab21 WHERE ab21id = %s AND ab21caixa = 1)";
		ListResultSet rs = new ConsultaSQL().consultar("SELECT eb04data, eb04lct, eb04historico, ent, sai, (SELECT COALESCE(sum(COALESCE(eb02vlrdeb, 0) - COALESCE(eb02vlrcred, 0)), 0)"
				+ " FROM Eb02 INNER JOIN Ab21 ON ab21id = Eb02.ab21 WHERE ab21caixa = 1 AND eb02ano * 12 + eb02mes < :mi AND " + UtilDAO.whereEmpresa(Eb02.class, "Eb02")
				+ ") + sum(ent - sai) OVER (ORDER BY eb04data, eb04lct, eb04id) AS saldo FROM (SELECT eb04id, eb04data, eb04lct, eb04historico, CASE WHEN EXISTS "
				+ String.format(caixa, "eb04ctadeb") + " THEN eb04valor ELSE 0 END AS ent, CASE WHEN EXISTS " + String.format(caixa, "eb04ctacred") + " THEN eb04valor ELSE 0 END AS sai"
				+ " FROM Eb04 WHERE eb04data >= CAST(:ini AS timestamp) AND eb04data <= CAST(:fim AS timestamp) AND " + UtilDAO.whereEmpresa(Eb04.class, "Eb04")
				+ ") m WHERE ent <> 0 OR sai <> 0 ORDER BY eb04data, eb04lct, eb04id", "mi", sam.types.DBFunctions.getVlrNumMeses(ini), "ini", ini, "fim", fim, "empresa", RootDAO.idEmpresa(Eb04.class));
		for (int i = 0; i < rs.size(); i++)
			linha("Q100", rs.getObject(i, "eb04data"), rs.getObject(i, "eb04lct"), rs.getObject(i, "eb04historico"), rs.getObject(i, "ent"), rs.getObject(i, "sai"), rs.getObject(i, "saldo"));
	}

	/** I200/I250: the period's entries, each with its debit and its credit line. */
	void lancamentos(Date ini, Date fim) {
		ListResultSet rs = new ConsultaSQL().consultar("SELECT eb04lct, eb04data, eb04valor, eb04historico, d.ab21codigo AS deb, c.ab21codigo AS cred FROM Eb04"
				+ " LEFT JOIN Ab21 d ON d.ab21id = eb04ctadeb LEFT JOIN Ab21 c ON c.ab21id = eb04ctacred WHERE eb04data >= CAST(:ini AS timestamp) AND eb04data <= CAST(:fim AS timestamp)"
				+ " AND " + UtilDAO.whereEmpresa(Eb04.class, "Eb04") + " ORDER BY eb04data, eb04lct", "ini", ini, "fim", fim, "empresa", RootDAO.idEmpresa(Eb04.class));
		for (int i = 0; i < rs.size(); i++) {
			linha("I200", rs.getObject(i, "eb04lct"), rs.getObject(i, "eb04data"), rs.getObject(i, "eb04valor"));
			if (rs.getObject(i, "deb") != null) linha("I250", rs.getObject(i, "deb"), rs.getObject(i, "eb04valor"), "D", rs.getObject(i, "eb04historico"));
			if (rs.getObject(i, "cred") != null) linha("I250", rs.getObject(i, "cred"), rs.getObject(i, "eb04valor"), "C", rs.getObject(i, "eb04historico"));
		}
	}
}

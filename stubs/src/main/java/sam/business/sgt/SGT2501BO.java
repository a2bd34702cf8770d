// Stand-in for the core library's SGT2501BO: the FCont file (fiscal control of the transition to the new accounting rules), a plain stand-in of the legal file layout: '|'-separated records (0000 opening, I050 per account used, I200 per FCont launch (Ed40) of the period with its two I250 lines (an expurgo linked to an accounting entry with the entry's value, accounts and history), I355 per chosen result account with its FCont balance, 9999 closing); not the official layout.
package sam.business.sgt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa65;
import sam.vo.sgt.Ed40;

public class SGT2501BO extends ProcessoMultitec {

	private static final String[] TIPOS = {"X", "F", "TF", "TS"};

	public void exportarFCont(String pasta, String arquivo, Date inicio, Date fim, boolean anual, String situacaoEspecial, Integer inicioPeriodo, Integer tipoEscrituracao,
			String reciboRetificado, Integer formaTributacao, boolean lucroArb1, Integer formaTrib1, boolean lucroArb2, Integer formaTrib2, boolean lucroArb3, Integer formaTrib3,
			boolean lucroArb4, Integer formaTrib4, Set<String> contasI355) throws Exception {
		if (inicio == null || fim == null) throw new ValidacaoException("Informe o período.");
		if (inicio.after(fim)) throw new ValidacaoException("Data inicial maior que a data final.");
		if (pasta == null || pasta.trim().isEmpty()) throw new ValidacaoException("Informe a pasta onde o arquivo será gerado.");
		if (arquivo == null || arquivo.trim().isEmpty()) throw new ValidacaoException("Informe o nome do arquivo.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta não encontrada: " + pasta);
		SimpleDateFormat f = new SimpleDateFormat("ddMMyyyy");
		Object[] p = {"ini", inicio, "fim", fim, "empresa", RootDAO.idEmpresa(Ed40.class)};
		String where = " WHERE ed40data >= CAST(:ini AS timestamp) AND ed40data <= CAST(:fim AS timestamp) AND " + UtilDAO.whereEmpresa(Ed40.class, "Ed40");
		// the period's launches; an expurgo (X) linked to an accounting entry (SGT2502 keeps only the link) takes the entry's value, accounts and history
		String ed40 = "(SELECT ed40id, ed40num, ed40data, ed40tipo, " + doLancamento("ed40valor", "eb04valor") + ", " + doLancamento("ed40ctadeb", "eb04ctadeb") + ", "
				+ doLancamento("ed40ctacred", "eb04ctacred") + ", " + doLancamento("ed40historico", "eb04historico") + " FROM Ed40 LEFT JOIN Eb04 x ON x.eb04id = Ed40.eb04 AND ed40tipo = 0"
				+ where + ") Ed40";
		ListResultSet contas = new ConsultaSQL().consultar("SELECT DISTINCT ab21codigo, ab21nome FROM Ab21 INNER JOIN " + ed40 + " ON ab21id IN (ed40ctadeb, ed40ctacred)"
				+ " ORDER BY ab21codigo", p);
		ListResultSet lctos = new ConsultaSQL().consultar("SELECT ed40num, ed40data, ed40tipo, ed40valor, ed40historico, d.ab21codigo AS deb, c.ab21codigo AS cred FROM " + ed40
				+ " LEFT JOIN Ab21 d ON d.ab21id = ed40ctadeb LEFT JOIN Ab21 c ON c.ab21id = ed40ctacred ORDER BY ed40data, ed40num, ed40id", p);
		Aa65 emp = getVariaveisDoSistema().getEmpresaAtiva();
		int linhas = 0;
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(new File(dir, arquivo.trim())), StandardCharsets.ISO_8859_1))) {
			linhas += linha(out, "0000", "LALU", f.format(inicio), f.format(fim), emp.getAa65rs(), emp.getAa65ni(), anual ? "A" : "T", situacaoEspecial, inicioPeriodo, tipoEscrituracao,
					reciboRetificado, formaTributacao, trimestre(lucroArb1, formaTrib1), trimestre(lucroArb2, formaTrib2), trimestre(lucroArb3, formaTrib3), trimestre(lucroArb4, formaTrib4));
			for (int i = 0; i < contas.size(); i++) linhas += linha(out, "I050", contas.getObject(i, "ab21codigo"), contas.getObject(i, "ab21nome"));
			for (int i = 0; i < lctos.size(); i++) {
				verificaCancelamento();
				String valor = valor(lctos.getObject(i, "ed40valor"));
				Object tipo = lctos.getObject(i, "ed40tipo");
				linhas += linha(out, "I200", lctos.getObject(i, "ed40num"), f.format((Date) lctos.getObject(i, "ed40data")), valor,
						tipo == null ? "" : TIPOS[((Number) tipo).intValue()]);
				linhas += linha(out, "I250", lctos.getObject(i, "deb"), valor, "D", lctos.getObject(i, "ed40historico"));
				linhas += linha(out, "I250", lctos.getObject(i, "cred"), valor, "C", lctos.getObject(i, "ed40historico"));
			}
			if (contasI355 != null) {
				for (String conta : new java.util.TreeSet<>(contasI355)) {
					Object saldo = new ConsultaSQL().consultar("SELECT sum(CASE WHEN d.ab21codigo = :conta THEN ed40valor ELSE 0 END) - sum(CASE WHEN c.ab21codigo = :conta THEN ed40valor ELSE 0 END) AS s"
							+ " FROM " + ed40 + " LEFT JOIN Ab21 d ON d.ab21id = ed40ctadeb LEFT JOIN Ab21 c ON c.ab21id = ed40ctacred",
							"conta", conta, "ini", inicio, "fim", fim, "empresa", RootDAO.idEmpresa(Ed40.class)).getObject(0, "s");
					java.math.BigDecimal s = saldo == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(saldo.toString());
					linhas += linha(out, "I355", conta, valor(s.abs()), s.signum() < 0 ? "C" : "D");
				}
			}
			linha(out, "9999", linhas + 1);
		}
	}

	/** The launch's column, or the linked accounting entry's (alias x) when it has one. */
	private static String doLancamento(String coluna, String doEb04) {
		return "CASE WHEN x.eb04id IS NULL THEN " + coluna + " ELSE x." + doEb04 + " END AS " + coluna;
	}

	private static String trimestre(boolean lucroArbitrado, Integer forma) {
		return (lucroArbitrado ? "A" : "") + (forma == null ? "" : forma);
	}

	private static String valor(Object v) {
		return v == null ? "0,00" : new java.math.BigDecimal(v.toString()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString().replace('.', ',');
	}

	private static int linha(PrintWriter out, String registro, Object... campos) {
		StringBuilder sb = new StringBuilder("|").append(registro).append('|');
		for (Object c : campos) sb.append(c == null ? "" : c.toString().trim()).append('|');
		out.print(sb + "\r\n");
		return 1;
	}
}

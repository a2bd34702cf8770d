// Stand-in for the core library's SGT6020BO: the DIRF (yearly statement of withheld income tax), a plain stand-in of the legal file layout: '|'-separated records (DIRF, RESPO, DECPJ, IDREC per retention code, BPFDEC/BPJDEC per beneficiary with the monthly RTRT/RTPO/RTIRF values, INFPC with the private pension entity and, with health plan payments, PSE with OPSE per operator and TPSE per worker, FIM) from the IR launches of entities (Ed10/Ed101) and workers (Ed09/Ed091) of the calendar year (the screen's Ano-calendário, anoDeclaracao; the header gives the reference year, then it), each launch code placed by its DIRF parameter (Ed11.ed11dirf: 1 income, 2 deduction, 3 withheld tax); not the official layout.
package sam.business.sgt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.sgt.Ed09;
import sam.vo.sgt.Ed091;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

/**
 * Gathers the calendar year's launches from two queries, one on entities and one on workers, into
 * one nested map through soma, then writes the file in ISO-8859-1 with CRLF lines through linha.
 * Launches of both sources that share a retention code and a type|number|name key are summed into
 * one beneficiary. A launch marked as 13th salary goes to the thirteenth column; any other goes to
 * the column of its month. Retention codes and beneficiaries come out in key order, so within each
 * code every F comes before any J. Each value is written with two decimal places and the point
 * removed, so 1234.5 becomes 123450, and a zero becomes an empty field.
 */
public class SGT6020BO extends ProcessoMultitec {

	private static final String[] REGISTROS = {null, "RTRT", "RTPO", "RTIRF"};

	public void gerarDIRF(String pasta, String arquivo, List<?> aa65ids, Integer anoDeclaracao, String tipo, Integer anoReferencia, String cpfRespCnpj, String recibo,
			boolean situacaoEspecial, Date dataEvento, String respCpf, String respNome, Integer respDdd, Integer respFone, Integer respRamal, Integer respFax, String respEmail,
			boolean socioOstensivo, boolean deposCredito, boolean copa, boolean jogosOlimpicos, boolean rendExterior, boolean titServNotoriais, boolean planoSaude,
			String razaoPS1, String cnpjPS1, Integer ansPS1, Ab19 ab19PS1, String razaoPS2, String cnpjPS2, Integer ansPS2, Ab19 ab19PS2, String razaoPrev, String cnpjPrev,
			Decimal limiteRendimento) throws Exception {
		if (pasta == null || pasta.trim().isEmpty()) throw new ValidacaoException("Informe a pasta onde o arquivo será gerado.");
		if (arquivo == null || arquivo.trim().isEmpty()) throw new ValidacaoException("Informe o nome do arquivo.");
		if (anoDeclaracao == null) throw new ValidacaoException("Informe o ano-calendário de referência.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta não encontrada: " + pasta);
		List<Object> empresas = new ArrayList<>();
		for (Object id : aa65ids) if (id != null && !empresas.contains(((Number) id).longValue())) empresas.add(((Number) id).longValue());
		java.sql.Date ini = java.sql.Date.valueOf(anoDeclaracao + "-01-01"), fim = java.sql.Date.valueOf((anoDeclaracao + 1) + "-01-01");
		// retention code -> beneficiary (type|number|name) -> DIRF line (1-3) -> 13 values (months, 13th salary)
		Map<String, Map<String, Map<Integer, Decimal[]>>> mapa = new TreeMap<>();
		soma(mapa, new ConsultaSQL().consultar("SELECT cr.ab19codigo AS cr, CASE WHEN aa80ti = 1 THEN 'F' ELSE 'J' END AS ti, aa80ni AS ni, aa80na AS nome, ed11dirf AS linha,"
				+ " EXTRACT(MONTH FROM ed10data) AS mes, 0 AS dec, ed101valor AS valor FROM Ed10 INNER JOIN Ed101 ON Ed101." + ConsultaSQL.colunaDono(Ed10.class, Ed101.class) + " = ed10id"
				+ " INNER JOIN Ed11 ON Ed11.ab19 = Ed101.ab19 AND Ed11.aa65 = Ed10.aa65 INNER JOIN Ab19 cr ON cr.ab19id = Ed10.ed10cr INNER JOIN Ab80 ON ab80id = Ed10.ed10ent"
				+ " INNER JOIN Aa80 ON aa80id = Ab80.ab80ent WHERE ed11dirf BETWEEN 1 AND 3 AND ed10data >= :ini AND ed10data < :fim AND Ed10.aa65 IN (:empresas)",
				"ini", ini, "fim", fim, "empresas", empresas));
		soma(mapa, new ConsultaSQL().consultar("SELECT cr.ab19codigo AS cr, 'F' AS ti, ab83cpf AS ni, ab83nome AS nome, ed11dirf AS linha, EXTRACT(MONTH FROM ed09data) AS mes,"
				+ " COALESCE(ed09decterc, 0) AS dec, ed091valor AS valor FROM Ed09 INNER JOIN Ed091 ON Ed091." + ConsultaSQL.colunaDono(Ed09.class, Ed091.class) + " = ed09id"
				+ " INNER JOIN Ed11 ON Ed11.ab19 = Ed091.ab19 AND Ed11.aa65 = Ed09.aa65 INNER JOIN Ab19 cr ON cr.ab19id = Ed09.ed09cr INNER JOIN Ab83 ON ab83id = Ed09.ed09trab"
				+ " WHERE ed11dirf BETWEEN 1 AND 3 AND ed09data >= :ini AND ed09data < :fim AND Ed09.aa65 IN (:empresas)", "ini", ini, "fim", fim, "empresas", empresas));
		Aa65 emp = getVariaveisDoSistema().getEmpresaAtiva();
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(new File(dir, arquivo.trim())), StandardCharsets.ISO_8859_1))) {
			linha(out, "DIRF", anoReferencia, anoDeclaracao, tipo, recibo, situacaoEspecial ? "S" : "N", dataEvento == null ? "" : new java.text.SimpleDateFormat("ddMMyyyy").format(dataEvento));
			linha(out, "RESPO", respCpf, respNome, respDdd, respFone, respRamal, respFax, respEmail);
			linha(out, "DECPJ", emp.getAa65ni(), emp.getAa65rs(), cpfRespCnpj, socioOstensivo ? "S" : "N", deposCredito ? "S" : "N", copa ? "S" : "N", jogosOlimpicos ? "S" : "N",
					rendExterior ? "S" : "N", titServNotoriais ? "S" : "N", planoSaude ? "S" : "N");
			if (cnpjPrev != null && !cnpjPrev.trim().isEmpty()) linha(out, "INFPC", cnpjPrev.replaceAll("[^0-9]", ""), razaoPrev);
			for (Map.Entry<String, Map<String, Map<Integer, Decimal[]>>> cr : mapa.entrySet()) {
				verificaCancelamento();
				List<String[]> beneficiarios = new ArrayList<>();
				for (Map.Entry<String, Map<Integer, Decimal[]>> b : cr.getValue().entrySet()) {
					Decimal rend = total(b.getValue().get(1)), irrf = total(b.getValue().get(3));
					// below the income limit and with no tax withheld, a beneficiary is not informed
					if (limiteRendimento != null && irrf.compareTo(0) == 0 && rend.compareTo(limiteRendimento) < 0) continue;
					beneficiarios.add(b.getKey().split("\\|", -1));
				}
				if (beneficiarios.isEmpty()) continue;
				linha(out, "IDREC", cr.getKey());
				for (String[] b : beneficiarios) {
					linha(out, "F".equals(b[0]) ? "BPFDEC" : "BPJDEC", b[1], b[2]);
					Map<Integer, Decimal[]> valores = cr.getValue().get(String.join("|", b));
					for (int l = 1; l <= 3; l++) {
						Decimal[] v = valores.get(l);
						if (v == null) continue;
						Object[] campos = new Object[13];
						for (int m = 0; m < 13; m++) campos[m] = v[m].compareTo(0) == 0 ? "" : v[m].setScale(2).toPlainString().replace(".", "");
						linha(out, REGISTROS[l], campos);
					}
				}
			}
			if (planoSaude) {
				linha(out, "PSE");
				operadora(out, razaoPS1, cnpjPS1, ansPS1, ab19PS1, ini, fim, empresas);
				operadora(out, razaoPS2, cnpjPS2, ansPS2, ab19PS2, ini, fim, empresas);
			}
			linha(out, "FIM");
		}
	}

	/** OPSE: a health plan operator given on the screen, then TPSE per worker with the year's total of the operator's launch code. */
	private static void operadora(PrintWriter out, String razao, String cnpj, Integer ans, Ab19 lancamento, Date ini, Date fim, List<Object> empresas) {
		if (cnpj == null || cnpj.trim().isEmpty() || lancamento == null) return;
		linha(out, "OPSE", cnpj.replaceAll("[^0-9]", ""), razao, ans);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab83cpf, ab83nome, sum(ed091valor) AS valor FROM Ed09 INNER JOIN Ed091 ON Ed091." + ConsultaSQL.colunaDono(Ed09.class, Ed091.class)
				+ " = ed09id INNER JOIN Ab83 ON ab83id = Ed09.ed09trab WHERE Ed091.ab19 = :ab19 AND ed09data >= :ini AND ed09data < :fim AND Ed09.aa65 IN (:empresas)"
				+ " GROUP BY ab83cpf, ab83nome ORDER BY ab83nome", "ab19", lancamento.getAb19id(), "ini", ini, "fim", fim, "empresas", empresas);
		for (int i = 0; i < rs.size(); i++)
			linha(out, "TPSE", txt(rs.getObject(i, "ab83cpf")).replaceAll("[^0-9]", ""), rs.getObject(i, "ab83nome"),
					new java.math.BigDecimal(rs.getObject(i, "valor").toString()).setScale(2).toPlainString().replace(".", ""));
	}

	private static void soma(Map<String, Map<String, Map<Integer, Decimal[]>>> mapa, ListResultSet rs) {
		for (int i = 0; i < rs.size(); i++) {
			String benef = rs.getObject(i, "ti") + "|" + txt(rs.getObject(i, "ni")).replaceAll("[^0-9]", "") + "|" + txt(rs.getObject(i, "nome"));
			int linha = ((Number) rs.getObject(i, "linha")).intValue();
			int col = ((Number) rs.getObject(i, "dec")).intValue() == 1 ? 12 : ((Number) rs.getObject(i, "mes")).intValue() - 1;
			Decimal[] v = mapa.computeIfAbsent(txt(rs.getObject(i, "cr")), k -> new TreeMap<>()).computeIfAbsent(benef, k -> new LinkedHashMap<>()).computeIfAbsent(linha, k -> {
				Decimal[] z = new Decimal[13];
				for (int m = 0; m < 13; m++) z[m] = new Decimal(0);
				return z;
			});
			Object valor = rs.getObject(i, "valor");
			if (valor != null) v[col] = v[col].sum(new Decimal(new java.math.BigDecimal(valor.toString())));
		}
	}

	private static Decimal total(Decimal[] v) {
		Decimal t = new Decimal(0);
		if (v != null) for (Decimal d : v) t = t.sum(d);
		return t;
	}

	private static void linha(PrintWriter out, String registro, Object... campos) {
		StringBuilder sb = new StringBuilder(registro).append('|');
		for (Object c : campos) sb.append(txt(c)).append('|');
		out.print(sb + "\r\n");
	}

	private static String txt(Object o) {
		return o == null ? "" : o.toString().trim();
	}
}

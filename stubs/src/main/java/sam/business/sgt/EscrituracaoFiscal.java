// Plain stand-in for the legal layouts of the EFD files (ICMS/IPI and Contribuições): '|'-separated records written from the fiscal documents (opening 0000 with the company and period, the block-0 records the screen's choices give, C100 per document of the period in the books, C190 per document and CFOP with its ICMS and IPI, the later records the choices give, 9999 with the line count); not the official layouts.
package sam.business.sgt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.business.sce.SCEFiltro;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cas.Aa65;
import sam.vo.srf.Ea01;

final class EscrituracaoFiscal {
	private EscrituracaoFiscal() {
	}

	/**
	 * Writes the file: 0000 (tipo, the period, the company, the extra fields), the lines of registros (the record first) of block 0, the period's documents in the books when
	 * documentos (of the companies given, or of the session's company when null; C190 when c190), the other lines of registros, 9999.
	 */
	static void grava(File arq, String tipo, Date ini, Date fim, boolean documentos, boolean c190, List<Long> empresas, List<Object[]> registros, Object... extras) throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("ddMMyyyy");
		int[] linhas = {0};
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(arq), StandardCharsets.ISO_8859_1))) {
			Aa65 emp = (Aa65) RootDAO.empresaDaSessao(Ea01.class);
			Object[] c = new Object[5 + extras.length];
			c[0] = tipo;
			c[1] = ini;
			c[2] = fim;
			c[3] = emp == null ? null : emp.getAa65rs();
			c[4] = emp == null ? null : emp.getAa65ni();
			System.arraycopy(extras, 0, c, 5, extras.length);
			linha(out, f, linhas, "0000", c);
			for (Object[] r : registros) if (r[0].toString().startsWith("0")) linha(out, f, linhas, (String) r[0], Arrays.copyOfRange(r, 1, r.length));
			if (documentos) {
				String w = " WHERE COALESCE(ea01dtes, ea01dtemis) >= CAST(:ini AS timestamp) AND COALESCE(ea01dtes, ea01dtemis) <= CAST(:fim AS timestamp) AND ea01cancdata IS NULL AND " + SintegraArquivo.Consulta.NOS_LIVROS + " AND "
						+ (empresas == null ? UtilDAO.whereEmpresa(Ea01.class, "Ea01") : "ea01empresa IN (:empresa)");
				Object[] p = {"ini", ini, "fim", fim, "empresa", empresas == null ? RootDAO.idEmpresa(Ea01.class) : empresas};
				ListResultSet docs = new ConsultaSQL().consultar("SELECT ea01id, ea01oper, ea01num, ea01serie, ea01dtemis, ab80codigo FROM Ea01 LEFT JOIN Ab80 ON ab80id = ea01ent" + w
						+ " ORDER BY COALESCE(ea01dtes, ea01dtemis), ea01num, ea01id", p);
				ListResultSet cfops = new ConsultaSQL().consultar("SELECT ea01id, ab13codigo, sum(ea04icms) AS icms, sum(ea04ipi) AS ipi FROM Ea04 INNER JOIN Ea01 ON ea01id = Ea04.ea01"
						+ " LEFT JOIN Ab13 ON ab13id = Ea04.ab13" + w + " GROUP BY ea01id, ab13codigo ORDER BY ea01id, ab13codigo", p);
				for (int i = 0; i < docs.size(); i++) {
					Long id = docs.getLong(i, "ea01id");
					linha(out, f, linhas, "C100", docs.getObject(i, "ea01oper"), docs.getObject(i, "ab80codigo"), docs.getObject(i, "ea01serie"), docs.getObject(i, "ea01num"),
							docs.getObject(i, "ea01dtemis"));
					for (int j = 0; j < cfops.size(); j++) {
						if (c190 && id.equals(cfops.getLong(j, "ea01id")))
							linha(out, f, linhas, "C190", cfops.getObject(j, "ab13codigo"), cfops.getObject(j, "icms"), cfops.getObject(j, "ipi"));
					}
				}
			}
			for (Object[] r : registros) if (!r[0].toString().startsWith("0")) linha(out, f, linhas, (String) r[0], Arrays.copyOfRange(r, 1, r.length));
			linha(out, f, linhas, "9999", linhas[0] + 1);
		}
	}

	/** Per item with stock, the line {registro, kind, code, description, quantity at the end of that day} (the balances of SCEFiltro.saldos summed). */
	static void inventario(List<Object[]> linhas, String registro, Date data) {
		ListResultSet s = SCEFiltro.saldos(data).consultar("ab50mps, ab50codigo");
		Map<List<Object>, BigDecimal> itens = new LinkedHashMap<>();
		for (int i = 0; i < s.size(); i++) {
			BigDecimal q = UtilDAO.toDecimal(s.getObject(i, "saldo_data"));
			if (q != null) itens.merge(Arrays.asList("MPS".charAt(s.getInteger(i, "ab50mps")), s.getObject(i, "ab50codigo"), s.getObject(i, "aa50descr")), q, BigDecimal::add);
		}
		itens.forEach((item, q) -> {
			if (q.signum() != 0) linhas.add(new Object[] {registro, item.get(0), item.get(1), item.get(2), q});
		});
	}

	private static void linha(PrintWriter out, SimpleDateFormat f, int[] linhas, String registro, Object... campos) {
		StringBuilder sb = new StringBuilder("|").append(registro).append('|');
		for (Object v : campos) {
			String s = v == null ? "" : v instanceof Date ? f.format((Date) v)
					: v instanceof BigDecimal ? ((BigDecimal) v).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString().replace('.', ',')
							: v.toString().replace('|', ' ');
			sb.append(s).append('|');
		}
		out.print(sb.append("\r\n"));
		linhas[0]++;
	}
}

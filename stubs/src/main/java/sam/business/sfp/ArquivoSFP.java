// Stand-in helper of the core library's payroll file BOs: the plain legal and bank files of the payroll: one line per selected record, its fields separated by ";" (the legal layouts are not reproduced).
package sam.business.sfp;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;

final class ArquivoSFP {

	/** Writes the lines into the folder's file (created when missing); without a folder or a file named, refused as the file screens refuse it. */
	static File grava(String pasta, String arquivo, List<String> linhas) throws Exception {
		if (pasta == null || pasta.trim().isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar o local do arquivo.");
		if (arquivo == null || arquivo.trim().isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar o arquivo.");
		File dir = new File(pasta);
		dir.mkdirs();
		File f = new File(dir, arquivo);
		try (PrintWriter pw = new PrintWriter(f, "ISO-8859-1")) {
			for (String l : linhas) pw.print(l + "\r\n");
		}
		return f;
	}

	/** One line per row: its columns separated by ";". */
	static List<String> linhas(ListResultSet rs, String... colunas) {
		List<String> r = new ArrayList<>();
		java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("ddMMyyyy");
		for (int i = 0; i < rs.size(); i++) {
			StringBuilder sb = new StringBuilder();
			for (int c = 0; c < colunas.length; c++) {
				Object v = rs.getObject(i, colunas[c]);
				if (c > 0) sb.append(';');
				sb.append(v == null ? "" : v instanceof Date ? df.format((Date) v) : v.toString().trim());
			}
			r.add(sb.toString());
		}
		return r;
	}

	/** The company's workers of the filter (on the worker, his cost centre, position or company) and types (null: any), with their document data, by code. */
	static ListResultSet trabalhadores(ParametrosWhere whereAb83, Collection<Integer> tipos, String condicao, Object... pares) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao(" AND", Ab83.class, "ab83", null) + (condicao == null ? "" : " AND " + condicao), pares);
		if (tipos != null && !tipos.isEmpty()) w.addWhere("AND", "ab83.ab83tipo IN (:tiposArq)", "tiposArq", tipos);
		if (whereAb83 != null && whereAb83.getWhere() != null && whereAb83.getWhere().trim().length() > 0) w.addWhere("AND", whereAb83);
		return new ConsultaSQL().consultar("SELECT ab83.ab83id, ab83.ab83codigo, ab83.ab83nome, ab83.ab83cpf, ab83.ab83nit, ab83.ab83ctpsnum, ab83.ab83ctpsserie, ab83.ab83nasc,"
				+ " ab83.ab83dtadmis, ab83.ab83dtres, ab83.ab83salvlr, ab83.ab83mae, ab83.ab83sexo FROM Ab83 ab83 LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc"
				+ " LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo LEFT JOIN Aa65 aa65 ON aa65.aa65id = ab83.ab83empresa WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo", w);
	}

	static final String[] DOC = { "ab83codigo", "ab83nome", "ab83cpf", "ab83nit", "ab83ctpsnum", "ab83ctpsserie", "ab83nasc", "ab83dtadmis", "ab83dtres", "ab83salvlr" };
}

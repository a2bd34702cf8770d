// Stand-in for the core library's DAO of Ca10 (the customer-service calls (Ca10)).
package sam.dao.sac;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sac.Ca10;

public class Ca10DAO extends RootDAO<Ca10> {

	private static final String SEL = "SELECT ca10id, ca10num, ca10data, ca10dtenc, ca10nome, ca10ddd1, ca10fone1, ab50codigo, ab50mps, aa50na, ca01codigo, ca01descr"
			+ " FROM Ca10 LEFT JOIN Ab50 ON ca10item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ca101 ON Ca101.ca10 = ca10id LEFT JOIN Ca01 ON Ca101.ca01 = ca01id WHERE ";

	private static String emp() {
		return RootDAO.getWherePadrao("AND", Ca10.class, null);
	}

	/** The next call number (the highest plus one). */
	public Integer findProxNumero() {
		Object v = valor("SELECT MAX(ca10num) FROM Ca10 WHERE 1 = 1" + emp());
		return v == null ? 1 : ((Number) v).intValue() + 1;
	}

	/** The calls of the person's tax number (CPF/CNPJ), newest first. */
	public ListResultSet findAtendimentosByInscricao(String ni) {
		return consulta(SEL + "ca10ni = :ni" + emp() + " ORDER BY ca10data DESC, ca10num DESC", "ni", ni);
	}

	/** The calls of the name (contains, any case), newest first. */
	public ListResultSet findAtendimentosByNome(String nome) {
		return consulta(SEL + "UPPER(ca10nome) LIKE :nome" + emp() + " ORDER BY ca10data DESC, ca10num DESC", "nome", "%" + (nome == null ? "" : nome.toUpperCase()) + "%");
	}

	/** The calls of the phone (area code and number, in either of the call's two phones), newest first. */
	public ListResultSet findAtendimentosByTelefone(String ddd, String fone) {
		return consulta(SEL + "((COALESCE(ca10ddd1, '') = COALESCE(:ddd, '') AND ca10fone1 = :fone) OR (COALESCE(ca10ddd2, '') = COALESCE(:ddd, '') AND ca10fone2 = :fone))"
				+ emp() + " ORDER BY ca10data DESC, ca10num DESC", "ddd", ddd, "fone", fone);
	}

	/**
	 * The calls of the number, date, user, item, complaint (alias r) and providence (alias p) ranges, closed and/or pending, next contact,
	 * tax number, name, area code and phone ranges, with their attendant, next contact, closing date and complaint codes; by number.
	 */
	public ListResultSet findAtendimentosAndReclamacao(Integer numIni, Integer numFin, Date dtIni, Date dtFin, ParametrosWhere whereAa30, boolean encerrados,
			boolean pendentes, ParametrosWhere whereAb50, ParametrosWhere whereRec, ParametrosWhere whereProv, ParametrosWhere whereProx, String dddIni, String dddFin,
			String foneIni, String foneFin, String niIni, String niFin, String nomeIni, String nomeFin) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + emp());
		for (ParametrosWhere o : new ParametrosWhere[] { whereAa30, whereAb50, whereRec, whereProv, whereProx })
			if (o != null && o.getWhere() != null && o.getWhere().trim().length() > 0) w.addWhere("AND", o);
		if (numIni != null) w.addWhere("AND", "ca10num >= :ni", "ni", numIni);
		if (numFin != null) w.addWhere("AND", "ca10num <= :nf", "nf", numFin);
		if (dtIni != null) w.addWhere("AND", "ca10data >= :di", "di", dtIni);
		if (dtFin != null) w.addWhere("AND", "ca10data <= :df", "df", dtFin);
		if (encerrados != pendentes) w.addWhere("AND", encerrados ? "ca10dtenc IS NOT NULL" : "ca10dtenc IS NULL");
		faixa(w, "COALESCE(ca10ni, '')", "nii", niIni, niFin);
		faixa(w, "COALESCE(ca10nome, '')", "nome", nomeIni, nomeFin);
		faixa(w, "COALESCE(ca10ddd1, '')", "ddd", dddIni, dddFin);
		faixa(w, "COALESCE(ca10fone1, '')", "fone", foneIni, foneFin);
		return consulta("SELECT DISTINCT ca10id, ca10num, ca10data, ca10nome, ca10ddd1, ca10fone1, ab50codigo, aa50na, aa30user, ca10proxcontato, ca10dtenc, r.ca01codigo AS recCodigo, r.ca01descr AS recDescr"
				+ " FROM Ca10 LEFT JOIN Aa30 ON Ca10.aa30 = aa30id LEFT JOIN Ab50 ON ca10item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id"
				+ " LEFT JOIN Ca101 ON Ca101.ca10 = ca10id LEFT JOIN Ca01 r ON Ca101.ca01 = r.ca01id LEFT JOIN Ca102 ON Ca102.ca10 = ca10id LEFT JOIN Ca01 p ON Ca102.ca01 = p.ca01id"
				+ " WHERE " + w.getWhere() + " ORDER BY ca10num, ca10id", w);
	}

	private static void faixa(ParametrosWhere w, String col, String nome, String ini, String fin) {
		if (ini != null) w.addWhere("AND", col + " >= :" + nome + "I", nome + "I", ini);
		if (fin != null) w.addWhere("AND", col + " <= :" + nome + "F", nome + "F", fin);
	}
}

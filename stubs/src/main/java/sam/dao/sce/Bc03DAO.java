// Stand-in for the core library's DAO of Bc03 (stock balances per item, status, location, lot and serial, per company).
package sam.dao.sce;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc03;

public class Bc03DAO extends RootDAO<Bc03> {

	/**
	 * The item's current balance summed over the statuses chosen: status null = the available ones
	 * (ab54disp = 1), -1 = the unavailable ones, -2 = all, otherwise that status (Ab54 id).
	 */
	public Decimal findSomaSaldoAtualByItem(Long idAb50, Long status) {
		List<Object> p = new ArrayList<>();
		String sql = "SELECT coalesce(sum(bc03qtdatu), 0) FROM Bc03 LEFT JOIN Ab54 ON ab54id = Bc03.ab54 WHERE Bc03.ab50 = :item"
				+ condicaoStatus(status, p) + " AND " + UtilDAO.whereEmpresa(Bc03.class, "Bc03");
		p.add("item");
		p.add(idAb50);
		p.add("empresa");
		p.add(RootDAO.idEmpresa(Bc03.class));
		Decimal soma = UtilDAO.toDecimal(valor(sql, p.toArray()));
		return soma == null ? new Decimal(0) : soma;
	}

	/**
	 * The item's balances by status, location, lot and serial, for the statuses chosen (as in
	 * findSomaSaldoAtualByItem): ab54codigo, ab19codigo, bc03lote, bc03serie, bc03qtdatu, bc03id.
	 * porLocal orders by location first (else by status); somenteComSaldo leaves out zero balances.
	 */
	public ListResultSet findSaldoAtualByItem(Long idAb50, Long status, boolean porLocal, boolean somenteComSaldo) {
		List<Object> p = new ArrayList<>();
		String sql = "SELECT bc03id, ab54codigo, ab19codigo, bc03lote, bc03serie, bc03qtdatu FROM Bc03 "
				+ "LEFT JOIN Ab54 ON ab54id = Bc03.ab54 LEFT JOIN Ab19 ON ab19id = Bc03.ab19 WHERE Bc03.ab50 = :item"
				+ condicaoStatus(status, p) + " AND " + UtilDAO.whereEmpresa(Bc03.class, "Bc03")
				+ (somenteComSaldo ? " AND coalesce(bc03qtdatu, 0) <> 0" : "")
				+ (porLocal ? " ORDER BY ab19codigo, ab54codigo, bc03lote, bc03serie" : " ORDER BY ab54codigo, ab19codigo, bc03lote, bc03serie");
		p.add("item");
		p.add(idAb50);
		p.add("empresa");
		p.add(RootDAO.idEmpresa(Bc03.class));
		return consulta(sql, p.toArray());
	}

	private static String condicaoStatus(Long status, List<Object> p) {
		if (status == null) return " AND ab54disp = 1";
		if (status == -1L) return " AND coalesce(ab54disp, 0) <> 1";
		if (status == -2L) return "";
		p.add("status");
		p.add(status);
		return " AND Bc03.ab54 = :status";
	}

	/** The stock balances in the entity's hands (Bc032: sent to it), with their item, location, status and the document type that sent them. */
	public ListResultSet findSaldosByEntidade(Long idAb80) {
		return consulta("SELECT bc03id, bc03num, bc03lote, bc03serie, bc03qtdatu, ab50id, ab50mps, ab50codigo, aa50na, ab50umu, ab19codigo, ab54codigo, ab15codigo, ab15nome, "
				+ "Bc032.ab15 AS bc032tipo, Bc032.ab80 AS bc032ent FROM Bc032 INNER JOIN Bc03 ON Bc032.bc03 = bc03id INNER JOIN Ab50 ON Bc03.ab50 = ab50id "
				+ "INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab19 ON Bc03.ab19 = ab19id LEFT JOIN Ab54 ON Bc03.ab54 = ab54id LEFT JOIN Ab15 ON Bc032.ab15 = ab15id "
				+ "WHERE Bc032.ab80 = :ent AND COALESCE(bc03qtdatu, 0) > 0 ORDER BY ab50codigo, bc03num", "ent", idAb80);
	}
}

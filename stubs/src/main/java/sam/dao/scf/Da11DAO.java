// Stand-in for the core library's DAO of Da11 (financial entries of the current accounts; da11dc 0 = money in, 1 = money out).
package sam.dao.scf;

import sam.types.ParametrosWhere;
import sam.types.ListResultSet;
import java.util.List;
import java.util.Date;
import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da11;

public class Da11DAO extends RootDAO<Da11> {

	public Da11 findById(Long id) {
		return id == null ? null : get(id);
	}

	/** The treasury values of the entries (Da112 of Da11) per due date, debit/credit and reconciliation (conc 0 not, 1 reconciled, 2 both) in the period. */
	public ListResultSet findAgrupTesourariasByVcto(int conc, boolean vcto, Date ini, Date fin) {
		return consulta("SELECT da112dtvcto, da11dc, COALESCE(da112conc, 0) AS da112conc, SUM(da112valor) AS valor FROM Da112 INNER JOIN Da11 ON Da112.da11 = da11id"
				+ " WHERE (:conc = 2 OR COALESCE(da112conc, 0) = :conc) AND (CAST(:ini AS timestamp) IS NULL OR da112dtvcto >= CAST(:ini AS timestamp))"
				+ " AND (CAST(:fin AS timestamp) IS NULL OR da112dtvcto <= CAST(:fin AS timestamp))" + RootDAO.getWherePadrao("AND", Da11.class, null)
				+ " GROUP BY da112dtvcto, da11dc, COALESCE(da112conc, 0) ORDER BY da112dtvcto", "conc", conc, "ini", ini, "fin", fin);
	}

	/** The entries (Da11) of the advance, by date. */
	public List<Da11> findLctosByAdiantamento(Long idDa40) {
		return lista("WHERE da40 = :adiant ORDER BY da11data, da11id", "adiant", idDa40);
	}

	/** The advances (Da40) of the ranges, of the kind (0 receivable, 1 payable, 2 both) and period of validity. */
	public ListResultSet findLctosByAdiantamentosEntidadesTipoAndPeriodo(ParametrosWhere whereDa40, ParametrosWhere whereAb80, int tipo, Date ini, Date fin) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao("AND", sam.vo.scf.Da40.class, null));
		Da02DAO.junta(w, whereDa40, whereAb80);
		if (tipo != 2) w.addWhere("AND", "da40tipo = :tipo", "tipo", tipo);
		if (ini != null) w.addWhere("AND", "(da40dtf IS NULL OR da40dtf >= :ini)", "ini", ini);
		if (fin != null) w.addWhere("AND", "(da40dti IS NULL OR da40dti <= :fin)", "fin", fin);
		return consulta("SELECT Da40.* FROM Da40 LEFT JOIN Ab80 ON da40ent = ab80id WHERE " + w.getWhere() + " ORDER BY da40codigo", w);
	}

	/** The entries of the period of the accounts of the range, debits (dc 0), credits (1) or both (2), with their account (SCF0802P1). */
	public ListResultSet findLctosRealizado(Date dataIni, Date dataFin, int dc, ParametrosWhere whereDa10) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao("AND", Da11.class, null));
		if (dc != 2) w.addWhere("AND", "da11dc = :dc", "dc", dc);
		if (whereDa10 != null && whereDa10.getWhere() != null && whereDa10.getWhere().trim().length() > 0) w.addWhere("AND", whereDa10);
		if (dataIni != null) w.addWhere("AND", "da11data >= :dataI", "dataI", dataIni);
		if (dataFin != null) w.addWhere("AND", "da11data <= :dataF", "dataF", dataFin);
		return consulta("SELECT Da11.*, da10codigo, da10nome FROM Da11 INNER JOIN Da10 ON da10id = da11ctac WHERE " + w.getWhere() + " ORDER BY da11data, da11id", w);
	}

	/** The sum of the bank account's entries of the period (each bound optional): inflows (entrada, da11dc 0) or outflows. */
	public sam.types.Decimal findSomaLctosByCtaAndData(boolean entrada, Long idDa10, Date ini, Date fim) {
		Object v = valor("SELECT SUM(da11valor) FROM Da11 WHERE da11ctac = :conta AND COALESCE(da11dc, 0) " + (entrada ? "= 0" : "<> 0")
				+ " AND (CAST(:ini AS timestamp) IS NULL OR da11data >= CAST(:ini AS timestamp)) AND (CAST(:fim AS timestamp) IS NULL OR da11data <= CAST(:fim AS timestamp))",
				"conta", idDa10, "ini", ini, "fim", fim);
		return v == null ? new sam.types.Decimal(0) : new sam.types.Decimal(v.toString());
	}

	/** The bank account's entries of the period (each bound optional), by date. */
	public List<Da11> findLctosByDataAndCCor(Long idDa10, Date ini, Date fim) {
		return lista("WHERE da11ctac = :conta AND (CAST(:ini AS timestamp) IS NULL OR da11data >= CAST(:ini AS timestamp)) AND (CAST(:fim AS timestamp) IS NULL OR da11data <= CAST(:fim AS timestamp))"
				+ " ORDER BY da11data, da11id", "conta", idDa10, "ini", ini, "fim", fim);
	}
}

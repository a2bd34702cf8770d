// Stand-in for the core library's DAO of Da601 (the entries of a cash control: opening, supply, bleed, transfer and closing).
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.scf.Da601;

public class Da601DAO extends RootDAO<Da601> {

	/** The financial entry (Da11) of the control's last entry, or null. */
	public Long findUltimoLctoFinByIdCtrlCaixa(Long idDa60) {
		Object o = valor("SELECT da601lcto FROM Da601 WHERE da601cc = :cc ORDER BY da601id DESC", "cc", idDa60);
		return o == null ? null : ((Number) o).longValue();
	}

	/** The value of the control's first entry (the opening supply), zero when none. */
	public Decimal findValorSuprimentoInicialByIdControleCaixa(Long idDa60) {
		Object o = valor("SELECT da11valor FROM Da601 INNER JOIN Da11 ON da11id = da601lcto WHERE da601cc = :cc ORDER BY da601id", "cc", idDa60);
		return o == null ? new Decimal(0) : new Decimal(o.toString());
	}

	/** The control's entries with their financial entry: da601id, da601data, da601hora, da11 columns and its code. */
	public ListResultSet findLancamentosFinanceirosByIdControleCaixa(Long idDa60) {
		return consulta("SELECT da601id, da601data, da601hora, da11id, da11valor, da11dc, da11hist, ab49codigo, ab49descr "
				+ "FROM Da601 INNER JOIN Da11 ON da11id = da601lcto LEFT JOIN Ab49 ON ab49id = da11codlct WHERE da601cc = :cc ORDER BY da601id", "cc", idDa60);
	}

	/** The treasury rows (Da112) of the entry's financial entry, with their document type. */
	public ListResultSet findLancamentosTesourariaByIdLctoControleCaixa(Long idDa601) {
		return consulta("SELECT da112id, da112num, da112dtemis, da112dtvcto, da112valor, da112numbco, da112agebco, da112ctabco, da112clibco, ab15codigo, ab15nome "
				+ "FROM Da601 INNER JOIN Da112 ON Da112.da11 = da601lcto LEFT JOIN Ab15 ON ab15id = Da112.ab15 WHERE da601id = :id ORDER BY da112id", "id", idDa601);
	}
}

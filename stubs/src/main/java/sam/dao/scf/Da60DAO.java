// Stand-in for the core library's DAO of Da60 (the cash controls: opening and closing of a cash account by a user).
package sam.dao.scf;

import java.util.Date;

import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scf.Da60;

/** A control is open while its closing date (da60dtf) is empty. */
public class Da60DAO extends RootDAO<Da60> {

	public Da60 findCaixaAbertoByCCAndUsuario(Long idDa10, Long idAa30) {
		return unico("WHERE da60ctac = :cc AND da60user = :user AND da60dtf IS NULL ORDER BY da60id DESC", "cc", idDa10, "user", idAa30);
	}

	public Da60 findCaixaAbertoByCC(Long idDa10) {
		return unico("WHERE da60ctac = :cc AND da60dtf IS NULL ORDER BY da60id DESC", "cc", idDa10);
	}

	public Long findIdCaixaAbertoByCC(Long idDa10) {
		Da60 da60 = findCaixaAbertoByCC(idDa10);
		return da60 == null ? null : da60.getDa60id();
	}

	public Da60 findCaixaAbertoByUsuario(Long idAa30) {
		return unico("WHERE da60user = :user AND da60dtf IS NULL ORDER BY da60id DESC", "user", idAa30);
	}

	/** A control of the account and user opened on the date or later. */
	public Da60 findByCCANDUsuarioANDDataMaiorIgual(Long idDa10, Long idAa30, Date data) {
		return unico("WHERE da60ctac = :cc AND da60user = :user AND CAST(da60dta AS date) >= CAST(:data AS date) ORDER BY da60id DESC", "cc", idDa10, "user", idAa30, "data", data);
	}

	/** A control of the account and user closed on the date. */
	public Da60 findByCCANDUsuarioANDDataIgualFechamento(Long idDa10, Long idAa30, Date data) {
		return unico("WHERE da60ctac = :cc AND da60user = :user AND CAST(da60dtf AS date) = CAST(:data AS date) ORDER BY da60id DESC", "cc", idDa10, "user", idAa30, "data", data);
	}

	public Long findIdUltimoControleCaixaByCC(Long idDa10) {
		Object o = valor("SELECT MAX(da60id) FROM Da60 WHERE da60ctac = :cc", "cc", idDa10);
		return o == null ? null : ((Number) o).longValue();
	}

	/** The controls of the account and user ranges opened in the period, closed as whereFechamento says (all, open or closed). */
	public ListResultSet findControlesCaixaBetweenCCorrenteBetweenUsuarioBetweenDtAberturaBetweenDtFechamento(ParametrosWhere whereDa10, ParametrosWhere whereAa30,
			Date aberturaIni, Date aberturaFim, ParametrosWhere whereFechamento, boolean ordem) {
		FiltroSQL f = new FiltroSQL("SELECT da60id, da60dta, da60hra, da60dtf, da60hrf, da10id, da10codigo, da10nome, aa30id, aa30user, aa30nome "
				+ "FROM Da60 INNER JOIN Da10 ON da10id = da60ctac INNER JOIN Aa30 ON aa30id = da60user WHERE true" + RootDAO.getWherePadrao("AND", Da60.class, null))
				.e(whereDa10).e(whereAa30).e(whereFechamento);
		if (aberturaIni != null) f.e("CAST(da60dta AS date) >= CAST(:abi AS date)", "abi", aberturaIni);
		if (aberturaFim != null) f.e("CAST(da60dta AS date) <= CAST(:abf AS date)", "abf", aberturaFim);
		f.mais(ordem ? "ORDER BY da10codigo, da60dta, da60id" : "ORDER BY da60dta, da60id");
		return consulta(f.getSql(), f.getParametros());
	}
}

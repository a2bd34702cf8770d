// Stand-in for the core library's CGS1017BO: sets a price or value column of the items from another column or a typed value, times an index.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

public class CGS1017BO extends ProcessoMultitec {

	/**
	 * The items of the kind, range and kinds of item get in campoDestino the value of
	 * campoOrigem (campoCadastro) or the value typed, multiplied by the index (1 when none).
	 */
	public void manipularPrecosValores(int mps, ParametrosWhere whereAb50, List<Integer> tipos, boolean campoCadastro, String campoOrigem, Decimal valor,
			String campoDestino, Decimal indice) throws Exception {
		if (campoDestino == null || !campoDestino.matches("ab50[a-z0-9]+")) throw new ValidacaoException("Necessário informar o campo de destino.");
		if (campoCadastro && (campoOrigem == null || !campoOrigem.matches("ab50[a-z0-9]+"))) throw new ValidacaoException("Necessário informar o campo de origem.");
		if (!campoCadastro && valor == null) throw new ValidacaoException("Necessário informar o valor.");
		Decimal fator = indice == null ? new Decimal(1) : indice;
		FiltroSQL f = new FiltroSQL("UPDATE Ab50 SET " + campoDestino + " = " + (campoCadastro ? "coalesce(" + campoOrigem + ", 0)" : "CAST(:valor AS numeric)") + " * CAST(:fator AS numeric) WHERE "
				+ UtilDAO.whereEmpresa(Ab50.class, null), "valor", valor, "fator", fator, "empresa", RootDAO.idEmpresa(Ab50.class));
		if (UtilDAO.condicao(whereAb50) != null) {
			FiltroSQL s = new FiltroSQL("").e(whereAb50);
			f.e("ab50id IN (SELECT ab50id FROM Ab50 INNER JOIN Aa50 ON aa50id = ab50item WHERE true" + s.getSql() + ")", s.getParametros());
		}
		if (mps >= 0 && mps <= 2) f.e("ab50mps = :mps", "mps", mps);
		if (tipos != null && !tipos.isEmpty()) f.e("ab50tipo IN (:tipos)", "tipos", tipos);
		new ConsultaSQL().executar(f.getSql(), f.getParametros());
	}
}

// Stand-in for the core library's SCE1006BO: stock levels: balances on a date against the item's maximum, minimum and reorder point (Ab50).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1006BO extends ProcessoMultitec {

	/** Items whose summed balance on the date is above the maximum, below the minimum, or between the minimum and the reorder point (SCEUtil.niveis: with the orders and the suggestion asked). */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, ParametrosWhere status, ParametrosWhere local, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Date data, boolean nomeAbreviado, boolean saldoZero, boolean acimaMaximo, boolean abaixoMinimo, boolean entrePontoPedidoMinimo, boolean pedidosCompra, boolean pedidosVenda, Integer suprir, boolean pedidosNaAnalise, Map<String, Object> parametros) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do saldo.");
		return SCEUtil.niveis(SCEFiltro.saldos(data).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).where(status).where(local), acimaMaximo, abaixoMinimo, entrePontoPedidoMinimo,
				nomeAbreviado, saldoZero, pedidosCompra, pedidosVenda, suprir, pedidosNaAnalise, "SCE1006R1", parametros);
	}
}

// Stand-in for the core library's SCE1004BO: the pre-reservations of the items (Bc05).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1004BO extends ProcessoMultitec {

	/** Pre-reservations of the items chosen, by item and date. */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Map<String, Object> parametros) throws Exception {
		return SCEFiltro.preReservas().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).imprimir("SCE1004R1", parametros, "ab50codigo, bc05data, bc05id");
	}
}

// Stand-in for the core library's SCV5002BO: the items of the orders (Ea01 of purchase, oper 2, or sale, oper 3) of the filters with the four value columns the screen chose, per order, per delivery date or summed per item.
package sam.business.scv;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SCV5002BO extends ProcessoMultitec {

	/**
	 * The same selection and columns as the orders' listing (SCV5001BO): modo 0 lists the items per order, 1 by their delivery date, 2 one
	 * line per item with the sums of the columns (the items' summary); ordem sorts the items by code (1) or description (2).
	 */
	public JasperPrint getDadosRelatorio(boolean compra, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date emisIni, Date emisFim,
			ParametrosWhere whereAa60, Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereEnt, ParametrosWhere whereRep0,
			ParametrosWhere whereRep1, ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4, ParametrosWhere whereAb18,
			ParametrosWhere whereEntrega, ParametrosWhere whereVenc, ParametrosWhere whereDesbloq, ParametrosWhere whereAtrel, ParametrosWhere whereAprov,
			String valor1, String valor2, String valor3, String valor4, String campo1, String campo2, String campo3,
			String campo4, Integer casas1, Integer casas2, Integer casas3, Integer casas4, String nome1, String nome2, String nome3, String nome4,
			boolean tot1, boolean tot2, boolean tot3, boolean tot4, boolean liq1, boolean liq2, boolean liq3, boolean liq4, boolean naoAtendidos,
			boolean parcial, boolean total, int modo, int ordem, ParametrosWhere criterioEnt, ParametrosWhere criterioItem, boolean zeradosNegativos,
			int plano, String pedCliente, Map<String, Object> parametros) throws Exception {
		SCV5001BO pedidos = new SCV5001BO();
		pedidos.setControleThread(getControleThread());
		pedidos.resumoPorItem = modo == 2;
		return pedidos.getDadosRelatorio(compra, whereAb15, numIni, numFim, emisIni, emisFim, whereAa60, mps, whereAb50, whereEnt, whereRep0, whereRep1,
				whereRep2, whereRep3, whereRep4, whereAb18, whereEntrega, whereVenc, whereDesbloq, whereAtrel, whereAprov, modo == 2, valor1, valor2,
				valor3, valor4, campo1, campo2, campo3, campo4, casas1, casas2, casas3, casas4, nome1, nome2, nome3, nome4, tot1, tot2, tot3, tot4,
				liq1, liq2, liq3, liq4, naoAtendidos, parcial, total, modo == 1 ? 2 : 0, ordem, criterioEnt, criterioItem, zeradosNegativos, plano,
				pedCliente, parametros);
	}
}

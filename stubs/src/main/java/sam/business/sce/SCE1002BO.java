// Stand-in for the core library's SCE1002BO: balances of the items on a date (Bc03, less the postings after it).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1002BO extends ProcessoMultitec {

	/** Balances by item, local, status, lot and serial on the date (zero balances only when asked). */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date data, boolean g1, boolean g2, boolean g3, boolean g4, boolean g5, boolean nomeAbreviado, boolean saldoZero, boolean inativos, boolean sintetica, boolean fisico, Integer saldo, boolean valorMovimentacao, Integer ordenacao, Integer codigoItem, boolean entidade3Codigo, Map<String, Object> parametros) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do saldo.");
		SCEFiltro f = SCEFiltro.saldos(data).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc03", loteIni, loteFim, serieIni, serieFim);
		return SCEUtil.semZeros(f, saldoZero, "SCE1002R1", parametros, "ab50codigo, ab19codigo, ab54codigo, bc03lote, bc03serie");
	}
}

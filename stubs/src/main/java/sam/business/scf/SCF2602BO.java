// Stand-in for the core library's SCF2602BO: Cash Flow II, the open documents (with interest and discount, JMED, when asked) and the treasury items not conciliated of the accounts of the
// ranges, of the period, with the running balance (SCFFluxoCaixa); analytic lists each one, synthetic totals each date by origin, summarized by date; from the initial balance given or,
// when zero, the balance before the period (SCFBO.calcularSaldoAnterior), listed first when asked.
package sam.business.scf;

import java.text.SimpleDateFormat;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ParametrosWhere;

public class SCF2602BO extends ProcessoMultitec {
	public JasperPrint getCashFlowII(int nivel, Date ini, Date fim, Decimal sdoInicial, SimpleDateFormat sdf, boolean vctoReal, ParametrosWhere whereDa10Sdo, ParametrosWhere whereAb15Sdo,
			ParametrosWhere whereAb02Sdo, ParametrosWhere whereAb19Sdo, ParametrosWhere whereAb19SdoExc, boolean consLimiteSdo, boolean jmedSdo, boolean previsaoRecSdo,
			boolean previsaoPagSdo, boolean documentosRecSdo, boolean documentosPagSdo, Date vencidosRec, Date vencidosPag, ParametrosWhere whereDa10Rec, boolean previsaoRec,
			ParametrosWhere whereAb15Rec, ParametrosWhere whereAb02Rec, ParametrosWhere whereAb19Rec, ParametrosWhere whereAb19RecExc, boolean jmedRec, ParametrosWhere whereDa10Pag,
			boolean previsaoPag, ParametrosWhere whereAb15Pag, ParametrosWhere whereAb02Pag, ParametrosWhere whereAb19Pag, boolean jmedPag, boolean listarSaldo,
			Map<String, Object> parametros) throws Exception {
		SCFFluxoCaixa fluxo = new SCFFluxoCaixa(ini, fim, vctoReal);
		Decimal saldo = sdoInicial != null && sdoInicial.signum() != 0 ? sdoInicial : (Decimal) new SCFBO().calcularSaldoAnterior(whereDa10Sdo, whereAb15Sdo, whereAb02Sdo, whereAb19Sdo,
				whereAb19SdoExc, consLimiteSdo, vctoReal, ini, vencidosRec, vencidosPag, jmedSdo, previsaoRecSdo, previsaoPagSdo, documentosRecSdo, documentosPagSdo, false, false).getValueAt(0, "saldo");
		if (listarSaldo) fluxo.listarSaldoInicial();
		fluxo.documentos(true, previsaoRec, whereAb15Rec, whereAb02Rec, whereAb19Rec, whereAb19RecExc, jmedRec);
		fluxo.tesouraria(true, whereDa10Rec);
		fluxo.documentos(false, previsaoPag, whereAb15Pag, whereAb02Pag, whereAb19Pag, null, jmedPag);
		fluxo.tesouraria(false, whereDa10Pag);
		return fluxo.relatorio("SCF2602R1", nivel == 0, nivel == 1, sdf, saldo, parametros);
	}
}

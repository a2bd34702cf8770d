// Stand-in for the core library's SCF2602BO: Cash Flow II, the open documents (with interest and discount, JMED, when asked) and the treasury items not conciliated of the accounts of the
// ranges, of the period, with the running balance (SCFFluxoCaixa); analytic lists each one, synthetic totals each date by origin, summarized by date; from the initial balance given or,
// when zero, the balance before the period (SCFBO.calcularSaldoAnterior), listed first when asked with its components (also in the report's parameters SDO_INI_CONTAS ... PREV_APAGAR).
package sam.business.scf;

import java.text.SimpleDateFormat;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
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
		MultiMap composicao = sdoInicial != null && sdoInicial.signum() != 0 ? null : new SCFBO().calcularSaldoAnterior(whereDa10Sdo, whereAb15Sdo, whereAb02Sdo, whereAb19Sdo,
				whereAb19SdoExc, consLimiteSdo, vctoReal, ini, vencidosRec, vencidosPag, jmedSdo, previsaoRecSdo, previsaoPagSdo, documentosRecSdo, documentosPagSdo, false, false);
		Decimal saldo = composicao == null ? sdoInicial : (Decimal) composicao.getValueAt(0, "saldo");
		if (composicao != null) {
			// the components of the balance, in the report's parameters the screen starts at zero and with the labels of the cash flow's summary (SCF0802P1)
			String[][] componentes = { { "sdoIniContas", "SDO_INI_CONTAS", "(+) Saldo inicial das contas correntes" }, { "tesouraria", "TESOURARIA", "(+) Pagamentos e recebimentos realizados" },
					{ "limite", "LIMITE", "(+) Limite contratual" }, { "aReceber", "ARECEBER", "(+) Documentos a receber" }, { "aReceberAExcluir", "ARECEBEREXCLUIR", "( - ) Documentos a receber" },
					{ "prevAReceber", "PREV_ARECEBER", "(+) Previsões a receber" }, { "aPagar", "APAGAR", "( - ) Documentos a pagar" }, { "prevAPagar", "PREV_APAGAR", "( - ) Previsões a pagar" } };
			for (String[] c : componentes) {
				Decimal v = (Decimal) composicao.getValueAt(0, c[0]);
				if (parametros != null) parametros.put(c[1], v);
				fluxo.componenteSaldoInicial(c[2], v, c[2].startsWith("( - )"));
			}
		}
		if (listarSaldo) fluxo.listarSaldoInicial();
		fluxo.documentos(true, previsaoRec, whereAb15Rec, whereAb02Rec, whereAb19Rec, whereAb19RecExc, jmedRec);
		fluxo.tesouraria(true, whereDa10Rec);
		fluxo.documentos(false, previsaoPag, whereAb15Pag, whereAb02Pag, whereAb19Pag, null, jmedPag);
		fluxo.tesouraria(false, whereDa10Pag);
		return fluxo.relatorio("SCF2602R1", nivel == 0, nivel == 1, sdf, saldo, parametros);
	}
}

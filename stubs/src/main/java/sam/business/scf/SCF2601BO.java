// Stand-in for the core library's SCF2601BO: Cash Flow I, the open documents, treasury items and orders' instalments of the period with the running balance (SCFFluxoCaixa), from the initial
// balance given or, when zero, the balance before the period of the Saldo Anterior options (SCFBO.calcularSaldoAnterior); the documents with interest and discount (JMED) when
// asked, and their natures totalled at the grade chosen when the detail by nature is asked.
package sam.business.scf;

import java.text.SimpleDateFormat;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ParametrosWhere;

public class SCF2601BO extends ProcessoMultitec {
	public JasperPrint getCashFlowI(Date ini, Date fim, Decimal sdoInicial, boolean analitico, SimpleDateFormat sdf, boolean vctoReal, ParametrosWhere whereDa10Sdo,
			ParametrosWhere whereAb15Sdo, ParametrosWhere whereAb02Sdo, ParametrosWhere whereAb19Sdo, ParametrosWhere whereAb19SdoExc, boolean consLimiteSdo, boolean jmedSdo,
			boolean previsaoRecSdo, boolean previsaoPagSdo, boolean documentosRecSdo, boolean documentosPagSdo, boolean pedCpraSdo, boolean pedVdaSdo, Date vencidosRec,
			Date vencidosPag, boolean tesourariaRec, boolean consPedidosRec, boolean consDocumentosRec, ParametrosWhere whereDa10Rec, boolean previsaoRec, ParametrosWhere whereAb15Rec,
			ParametrosWhere whereAb02Rec, ParametrosWhere whereAb19Rec, ParametrosWhere whereAb19RecExc, boolean jmedRec, boolean tesourariaPag, boolean consPedidosPag,
			boolean consDocumentosPag, ParametrosWhere whereDa10Pag, boolean previsaoPag, ParametrosWhere whereAb15Pag, ParametrosWhere whereAb02Pag, ParametrosWhere whereAb19Pag,
			boolean jmedPag, boolean detalharNat, int grau, Map<String, Object> parametros) throws Exception {
		SCFFluxoCaixa fluxo = new SCFFluxoCaixa(ini, fim, vctoReal);
		if (detalharNat) fluxo.detalharNaturezas(grau);
		Decimal saldo = sdoInicial != null && sdoInicial.signum() != 0 ? sdoInicial : (Decimal) new SCFBO().calcularSaldoAnterior(whereDa10Sdo, whereAb15Sdo, whereAb02Sdo, whereAb19Sdo,
				whereAb19SdoExc, consLimiteSdo, vctoReal, ini, vencidosRec, vencidosPag, jmedSdo, previsaoRecSdo, previsaoPagSdo, documentosRecSdo, documentosPagSdo, pedCpraSdo, pedVdaSdo).getValueAt(0, "saldo");
		if (consDocumentosRec) fluxo.documentos(true, previsaoRec, whereAb15Rec, whereAb02Rec, whereAb19Rec, whereAb19RecExc, jmedRec);
		if (tesourariaRec) fluxo.tesouraria(true, whereDa10Rec);
		if (consPedidosRec) fluxo.pedidos(true);
		if (consDocumentosPag) fluxo.documentos(false, previsaoPag, whereAb15Pag, whereAb02Pag, whereAb19Pag, null, jmedPag);
		if (tesourariaPag) fluxo.tesouraria(false, whereDa10Pag);
		if (consPedidosPag) fluxo.pedidos(false);
		return fluxo.relatorio("SCF2601R1", analitico, sdf, saldo, parametros);
	}
}

// Stand-in for the core library's SRF8506BO: the listing "SRF8506 - Retornos de Industrialização": the items of the documents of the kind of operation chosen (ea01tipooper; 99 all) the filters select, by entity or by document (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ParametrosWhere;

public class SRF8506BO extends ProcessoMultitec {

	/**
	 * The items of the documents of the kind of operation chosen (tipoOper: ea01tipooper, 99 all) of the operation, types, entities, number, issue and entry/exit ranges, PCDs,
	 * criteria, kinds of item (mps) and items, grouped by entity (porEntidade) or by document: quantity and total (the document value fields
	 * CAMPODOCQTDE and CAMPODOCTOTAL).
	 */
	public JasperPrint getDadosRelatorio(int oper, int tipoOper, ParametrosWhere whereAb15, ParametrosWhere whereAb80, Integer numIni, Integer numFim, Date emisIni, Date emisFim, ParametrosWhere whereES, ParametrosWhere whereAb18, ParametrosWhere criterioEnt, ParametrosWhere criterioItem, Integer[] mps, ParametrosWhere whereAb50, boolean porEntidade, Map<String,Object> parametros) throws Exception {
		Decimal qt = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
		Decimal total = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
		ListagemSRF l = new ListagemSRF();
		if (porEntidade) l.agrupa("ab80.ab80codigo AS entidade_retorno", null);
		l.oper(oper)
				.tipoOper(tipoOper).numero(numIni, numFim).emissao(emisIni, emisFim)
				.where(whereAb15).where(whereAb80).where(whereES).where(whereAb18).where(criterioEnt).where(criterioItem).where(whereAb50)
				.coluna("ea011.ea011vlr" + (qt == null ? 0 : qt.intValue()) + " AS quantidade").coluna("ea011.ea011vlr" + (total == null ? 3 : total.intValue()) + " AS total");
		l.mps(mps);
		return l.gerar("SRF8506", parametros);
	}
}

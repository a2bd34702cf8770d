// Stand-in for the core library's SPP0401BO: the business rules of the task SPP0401.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0401BO extends ProcessoMultitec {

	// spp: the calculation of the material needs (MRP)
	/**
	 * Material needs of the sub-documents (id -> start date): their components (Ba1112, the compositions exploded when the sub-documents
	 * were made) summed by item, planned (ba1112qtp) or real (ba1112qtr) quantity less what was already drawn (ba1112qtb); minus the
	 * stock balances of the item (Bc03) in the available statuses (ab54disp 1, or none) when estoqueDisponivel and in the unavailable ones (held
	 * by the SCQ) when estoqueIndisponivelSCQ, and, when asked, the quantity of open purchase orders (operation 2, not cancelled, not wholly served) delivered by the start (those
	 * delivered after it are shown apart); the stock level (1 minimum, 2 maximum, 0 none) is added to the suggestion. Start date: the earliest of the item's
	 * sub-documents (or the date given when dtCalculo); suggested date: start less the item's lead time in days.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public sam.kernel.util.MultiMap calcularNecessidade(java.util.Map mapSubDocs, boolean estoqueDisponivel, boolean estoqueIndisponivelSCQ, Integer nivelEstoque,
			boolean pedidosCompra, java.util.Date data, boolean dtCalculo, boolean qtdePlanejada) {
		sam.kernel.util.MultiMap ret = new sam.kernel.util.MultiMap("item, mps, codigo, descricao, umu, dtinicio, necessidadeBruta, estoqueDisponivel, pedidoCompra, "
				+ "necessidadeLiquida, nivelEstoque, sugestaoCompra, dataSugerida, leadtime, pedidoCompraAposIniProd, mapSubDocsQtde, ba1112ids");
		if (mapSubDocs == null || mapSubDocs.isEmpty()) return ret;
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1112.class);
		sam.types.ListResultSet rs = sql.consultar("SELECT ba1112id, Ba1112." + dono + " AS subdoc, ba111num, ab50id, ab50mps, ab50codigo, aa50na, ab50umu, ab50estmin, ab50estmax, ab50leadtime, "
				+ "COALESCE(" + (qtdePlanejada ? "ba1112qtp" : "ba1112qtr") + ", 0) - COALESCE(ba1112qtb, 0) AS qt FROM Ba1112 INNER JOIN Ba111 ON Ba1112." + dono + " = ba111id INNER JOIN Ab50 ON Ba1112.ab50 = ab50id "
				+ "INNER JOIN Aa50 ON ab50item = aa50id WHERE Ba1112." + dono + " IN (:ids) ORDER BY ab50codigo, ba1112id", "ids", new java.util.ArrayList(mapSubDocs.keySet()));
		java.util.Map<Long, Integer> linhas = new java.util.LinkedHashMap<Long, Integer>();
		for (int i = 0; i < rs.size(); i++) {
			Long item = rs.getLong(i, "ab50id");
			Long subdoc = rs.getLong(i, "subdoc");
			java.math.BigDecimal qt = rs.getDecimal(i, "qt") == null ? java.math.BigDecimal.ZERO : rs.getDecimal(i, "qt");
			java.util.Date inicio = dtCalculo || mapSubDocs.get(subdoc) == null ? data : (java.util.Date) mapSubDocs.get(subdoc);
			Integer l = linhas.get(item);
			if (l == null) {
				l = ret.addRow();
				linhas.put(item, l);
				ret.setValueAt(item, l, "item");
				ret.setValueAt(rs.getInteger(i, "ab50mps") == null ? 0 : rs.getInteger(i, "ab50mps"), l, "mps");
				ret.setValueAt(rs.getString(i, "ab50codigo"), l, "codigo");
				ret.setValueAt(rs.getString(i, "aa50na"), l, "descricao");
				ret.setValueAt(rs.getString(i, "ab50umu"), l, "umu");
				ret.setValueAt(inicio, l, "dtinicio");
				ret.setValueAt(new sam.types.Decimal(0), l, "necessidadeBruta");
				ret.setValueAt(rs.getInteger(i, "ab50leadtime") == null ? 0 : rs.getInteger(i, "ab50leadtime"), l, "leadtime");
				java.math.BigDecimal nivel = nivelEstoque == null ? null : nivelEstoque == 1 ? rs.getDecimal(i, "ab50estmin") : nivelEstoque == 2 ? rs.getDecimal(i, "ab50estmax") : null;
				ret.setValueAt(new sam.types.Decimal(nivel == null ? "0" : nivel.toPlainString()), l, "nivelEstoque");
				ret.setValueAt(new sam.kernel.util.MultiKeyMap("qtde"), l, "mapSubDocsQtde");
				ret.setValueAt(new java.util.ArrayList<Long>(), l, "ba1112ids");
			} else if (inicio != null && (ret.getValorDate(l, "dtinicio") == null || inicio.before(ret.getValorDate(l, "dtinicio")))) {
				ret.setValueAt(inicio, l, "dtinicio");
			}
			ret.setValueAt(ret.getValorDecimal(l, "necessidadeBruta").sum(new sam.types.Decimal(qt.toPlainString())), l, "necessidadeBruta");
			sam.kernel.util.MultiKeyMap porSub = (sam.kernel.util.MultiKeyMap) ret.getValueAt(l, "mapSubDocsQtde");
			Integer num = rs.getInteger(i, "ba111num");
			porSub.put(num, "qtde", (porSub.containsKey(num) ? porSub.getValorDecimal(num, "qtde") : new sam.types.Decimal(0)).sum(new sam.types.Decimal(qt.toPlainString())));
			((java.util.List<Long>) ret.getValueAt(l, "ba1112ids")).add(rs.getLong(i, "ba1112id"));
		}
		sam.types.Decimal campoQt = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
		for (int l = 0; l < ret.size(); l++) {
			Long item = ret.getValorLong(l, "item");
			java.math.BigDecimal estoque = java.math.BigDecimal.ZERO, pedido = java.math.BigDecimal.ZERO, pedidoApos = java.math.BigDecimal.ZERO;
			if (estoqueDisponivel || estoqueIndisponivelSCQ) {
				Object v = sql.valorDe("SELECT SUM(bc03qtdatu) FROM Bc03 LEFT JOIN Ab54 ON Bc03.ab54 = ab54id WHERE Bc03.ab50 = :item AND ((:disp AND COALESCE(ab54disp, 1) = 1) "
						+ "OR (:indisp AND COALESCE(ab54disp, 1) <> 1))", "item", item, "disp", estoqueDisponivel, "indisp", estoqueIndisponivelSCQ);
				if (v != null) estoque = new java.math.BigDecimal(v.toString());
			}
			if (pedidosCompra) {
				sam.types.ListResultSet ped = sql.consultar("SELECT ea011vlr" + (campoQt == null ? 0 : campoQt.intValue()) + " AS qt, ea011dtentrega FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id "
						+ "WHERE ea011item = :item AND ea01oper = 2 AND ea01cancdata IS NULL AND COALESCE(ea01pedatend, 0) <> 2", "item", item);
				for (int p = 0; p < ped.size(); p++) {
					java.math.BigDecimal q = ped.getDecimal(p, "qt") == null ? java.math.BigDecimal.ZERO : ped.getDecimal(p, "qt");
					java.util.Date entrega = ped.getDate(p, "ea011dtentrega"), inicio = ret.getValorDate(l, "dtinicio");
					if (entrega != null && inicio != null && entrega.after(inicio)) pedidoApos = pedidoApos.add(q);
					else pedido = pedido.add(q);
				}
			}
			java.math.BigDecimal bruta = ret.getValorDecimal(l, "necessidadeBruta");
			java.math.BigDecimal nivel = ret.getValorDecimal(l, "nivelEstoque");
			java.math.BigDecimal liquida = bruta.subtract(estoque).subtract(pedido).max(java.math.BigDecimal.ZERO);
			java.math.BigDecimal sugestao = bruta.add(nivel).subtract(estoque).subtract(pedido).max(java.math.BigDecimal.ZERO);
			ret.setValueAt(new sam.types.Decimal(estoque.toPlainString()), l, "estoqueDisponivel");
			ret.setValueAt(new sam.types.Decimal(pedido.toPlainString()), l, "pedidoCompra");
			ret.setValueAt(new sam.types.Decimal(pedidoApos.toPlainString()), l, "pedidoCompraAposIniProd");
			ret.setValueAt(new sam.types.Decimal(liquida.toPlainString()), l, "necessidadeLiquida");
			ret.setValueAt(new sam.types.Decimal(sugestao.toPlainString()), l, "sugestaoCompra");
			java.util.Date inicio = ret.getValorDate(l, "dtinicio");
			if (inicio != null) {
				java.util.Calendar c = new java.util.GregorianCalendar();
				c.setTime(inicio);
				c.add(java.util.Calendar.DAY_OF_MONTH, -ret.getValorInteger(l, "leadtime"));
				ret.setValueAt(c.getTime(), l, "dataSugerida");
			}
		}
		return ret;
	}

	/**
	 * Generates from the needs an item solicitation (Cb02, one line Cb021 per item, the components Ba1112 linked to their line) and a
	 * production plan (Ba01, status 0, one line Ba011 per item on the composition of the formula given); returns the message saying what was made.
	 */
	@SuppressWarnings("unchecked")
	public String gerarSIPlanoProd(java.util.Date data, sam.kernel.util.MultiMap solicitacaoItens, sam.kernel.util.MultiMap planoProducao) {
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		sam.vo.cas.Aa65 empresa = getVariaveisDoSistema() == null ? null : getVariaveisDoSistema().getEmpresaAtiva();
		StringBuilder msg = new StringBuilder();
		sql.beginTransaction();
		try {
			if (solicitacaoItens != null && solicitacaoItens.size() > 0) {
				sam.vo.scv.Cb02 cb02 = new sam.vo.scv.Cb02();
				cb02.setAa65(empresa);
				cb02.setCb02num(((Number) sql.consultar("SELECT COALESCE(MAX(cb02num), 0) + 1 AS n FROM Cb02").getLong(0, "n")).intValue());
				cb02.setCb02data(data == null ? new java.util.Date() : data);
				cb02.setCb02status(0);
				cb02.setCb02obs("Gerada pelo cálculo das necessidades (MRP).");
				sql.saveOrUpdate(cb02);
				for (int i = 0; i < solicitacaoItens.size(); i++) {
					sam.vo.scv.Cb021 cb021 = new sam.vo.scv.Cb021();
					cb021.setCb02(cb02);
					cb021.setAb50(sql.unicoDe(sam.vo.cgs.Ab50.class, "WHERE ab50id = :id", "id", solicitacaoItens.getValorLong(i, "item")));
					cb021.setCb021qt(solicitacaoItens.getValorDecimal(i, "quantidade"));
					cb021.setCb021data(solicitacaoItens.getValorDate(i, "data"));
					sql.saveOrUpdate(cb021);
					java.util.List<Long> ids = (java.util.List<Long>) solicitacaoItens.getValueAt(i, "ba1112ids");
					if (ids != null && !ids.isEmpty()) sql.executar("UPDATE Ba1112 SET cb021 = :cb021 WHERE ba1112id IN (:ids)", "cb021", cb021.getCb021id(), "ids", ids);
				}
				msg.append("Gerada a solicitação de itens número ").append(cb02.getCb02num()).append(". ");
			}
			if (planoProducao != null && planoProducao.size() > 0) {
				sam.vo.spp.Ba01 ba01 = new sam.vo.spp.Ba01();
				ba01.setAa65(empresa);
				ba01.setBa01num(((Number) sql.consultar("SELECT COALESCE(MAX(ba01num), 0) + 1 AS n FROM Ba01").getLong(0, "n")).intValue());
				ba01.setBa01data(data == null ? new java.util.Date() : data);
				ba01.setBa01descr("PLANO GERADO PELO MRP");
				ba01.setBa01stat(0);
				ba01.setBa01dp(0);
				ba01.setBa01sce(0);
				sql.saveOrUpdate(ba01);
				for (int i = 0; i < planoProducao.size(); i++) {
					sam.vo.spp.Ba011 ba011 = new sam.vo.spp.Ba011();
					ba011.setBa01(ba01);
					ba011.setBa011linha(i + 1);
					ba011.setAb76(sam.dao.kernel.RootDAO.factory.getAb76DAO().findByUniqueKey(planoProducao.getValorLong(i, "item"), planoProducao.getValorInteger(i, "form")));
					ba011.setBa011nl(planoProducao.getValorDecimal(i, "quantidade"));
					ba011.setBa011entrega(planoProducao.getValorDate(i, "data"));
					sql.saveOrUpdate(ba011);
				}
				msg.append("Gerado o plano de produção número ").append(ba01.getBa01num()).append(".");
			}
			sql.commit();
		} catch (RuntimeException e) {
			sql.rollback();
			throw e;
		}
		return msg.toString().trim();
	}
}

// Stand-in for the core library's SPP0201P1BO: production documents made from the lines of a production plan.
package sam.business.spp;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba01;
import sam.vo.spp.Ba011;
import sam.vo.spp.Ba10;

public class SPP0201P1BO extends ProcessoMultitec {

	/**
	 * One document of the type per selected plan line (columns ba011id, destinar): the line's composition, entity, lot and serial, the quantity to
	 * destine, its process lines exploded from the composition (SPP0201BO, as SPP0103 makes them), nothing obtained yet, the next number of the type,
	 * the dates given, status 0; the line's destined quantity grows by it and the plan's status becomes 1.
	 */
	public void gerarDocumentosProducao(Ba01 plano, MultiMap itens, Ab15 tipo, Date data, Date entrega) throws Exception {
		Ba10DAO dao = RootDAO.factory.getBa10DAO();
		dao.beginTransaction();
		try {
			for (int i = 0; i < itens.size(); i++) {
				verificaCancelamento();
				Ba011 linha = RootDAO.factory.getBa011DAO().get(itens.getValorLong(i, "ba011id"));
				Decimal qt = itens.getValorDecimal(i, "destinar");
				Ba10 ba10 = new Ba10();
				ba10.setAb15(tipo);
				ba10.setBa10num(dao.findUltimoNumLcto(tipo == null ? null : tipo.getAb15id()));
				ba10.setBa10data(data);
				ba10.setBa10entrega(entrega != null ? entrega : linha.getBa011entrega());
				ba10.setAb76(linha.getAb76());
				ba10.setAb80(linha.getAb80());
				ba10.setBa011(linha);
				ba10.setBa10qta(qt);
				ba10.setBa10lote(linha.getBa011lote());
				ba10.setBa10serie(linha.getBa011serie());
				ba10.setBa10ajusteqtfixa(0);
				ba10.setBa10stat(0);
				ba10.setAa65(plano == null ? null : plano.getAa65());
				ba10.setAa30(getVariaveisDoSistema().getUsuarioLogado());
				java.util.Set<sam.vo.spp.Ba101> processos = new java.util.LinkedHashSet<sam.vo.spp.Ba101>();
				new SPP0201BO().explodirComposicao(processos, linha.getAb76(), qt, null, new Decimal(1), ba10, "1", 0);
				ba10.getBa101s().addAll(processos);
				dao.saveOrUpdate(ba10);
				linha.setBa011destprod((linha.getBa011destprod() == null ? new Decimal(0) : linha.getBa011destprod()).sum(qt));
				RootDAO.factory.getBa011DAO().saveOrUpdate(linha);
			}
			if (plano != null) RootDAO.factory.getBa01DAO().updateStatusPlanosAndDocProdCriados(plano.getBa01id(), 1, 1);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}

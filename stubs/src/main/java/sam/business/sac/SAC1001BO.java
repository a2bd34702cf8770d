// Stand-in for the core library's SAC1001BO: the customer-service call screen SAC1001.
package sam.business.sac;

import sam.vo.srf.Ea011;
import sam.vo.srf.Ea01;
import sam.vo.sac.Ca10;
import sam.vo.cgs.Ab18;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SAC1001BO extends ProcessoMultitec {

	/**
	 * Generates an order (Ea01, the PCD's operation and operation kind) of the document pattern's document type for the call's entity with the
	 * call's item in the given quantity (quantity fields: CAS parameters CAMPODOCQTDE and CAMPOQTDESCE, item and document), priced by the entity's price table and payment condition,
	 * at the status and local SCV3001 gives a new item (Ea01BO.statusELocalDoItem); every other value field of the item and the order is 0, as the screen saves it.
	 * It is saved by Ea01BO.gravarDocumentoIntegrado, posting nothing itself: its integration states are the parameter's, those on-line
	 * integrated in the same save (its stock reserved).
	 */
	public void gerarDocumentos(Ca10 ca10, Ab18 pcd, Decimal qtde) throws Exception {
		if (pcd == null) throw new sam.kernel.exceptions.ValidacaoException("Informe o PCD do pedido.");
		if (ca10.getAb80() == null || ca10.getAb50() == null) throw new sam.kernel.exceptions.ValidacaoException("O atendimento não tem entidade ou item.");
		sam.vo.cgs.Ab15 tipo = pcd.getAb15ByAb18doctipo();
		if (tipo == null) throw new sam.kernel.exceptions.ValidacaoException("O PCD não tem tipo de documento.");
		Decimal campo = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		int c = campo == null ? 0 : campo.intValue(), docQtde = campo("CAMPODOCQTDE", 0);
		sam.dao.srf.Ea01DAO dao = RootDAO.factory.getEa01DAO();
		Ea01 ped = new Ea01();
		ped.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Ea01.class));
		ped.setAb15ByEa01tipo(tipo);
		ped.setEa01num(dao.findNextNumLctoByTipoDocAndEcfSerie(tipo.getAb15id(), "0"));
		ped.setAb80ByEa01ent(ca10.getAb80());
		ped.setAb18(pcd);
		ped.setEa01oper(pcd.getAb18oper());
		ped.setEa01tipooper(pcd.getAb18tipooper());
		sam.business.scv.Ea01BO.valoresDeDocumentoNovo(ped);
		ped.setEa01dtemis(sam.util.MetodosDiversos.criaDataSemHora());
		sam.vo.cgs.Ab60 tab = ca10.getAb80().getAb60ByAb80ctabpreco();
		ped.setAb60(tab);
		ped.setAb31(ca10.getAb80().getAb31ByAb80ccondpagto());
		Ea011 it = new Ea011();
		it.setEa011seq(1);
		it.setAb50(ca10.getAb50());
		sam.business.scv.Ea01BO.statusELocalDoItem(it, ped);
		it.setEa011descr(ca10.getAb50().getAa50() == null ? null : ca10.getAb50().getAa50().getAa50na());
		for (int k = 0; k < 130; k++) { it.setValor(k, new Decimal(0)); ped.setValor(k, new Decimal(0)); } // every value field 0 but its own, as the screen saves it (SCV3003BO)
		it.setValor(docQtde, qtde);
		it.setValor(c, qtde);
		ped.addToEa011s(it);
		ped.setValor(docQtde, qtde);
		ped.setValor(c, qtde);
		if (tab != null) {
			// the unit price and total of the entity's price table, as the order screens take them (Ea01BO)
			Decimal unit = ProcessoMultitec.factory.getEa01BO().obterPrecoUnitarioTaxaComissao(pcd.getAb18oper(), pcd.getAb18tipooper(), ped.getEa01dtemis(), ped.getEa01dtemis(),
					ca10.getAb50().getAb50id(), qtde, tab.getAb60id(), ped.getAb31() == null ? null : ped.getAb31().getAb31id(), null, null,
					ca10.getAb80().getAb80id(), 0, 0, 0).getValorDecimal(0, "precoUnit");
			Decimal total = new Decimal(unit.multiply(qtde == null ? new Decimal(0) : qtde).setScale(2, java.math.RoundingMode.HALF_UP));
			it.setValor(campo("CAMPODOCUNIT", 2), unit);
			it.setValor(campo("CAMPODOCTOTAL", 3), total);
			ped.setValor(campo("CAMPODOCTOTAL", 3), total);
		}
		verificaCancelamento();
		dao.beginTransaction();
		try {
			sam.business.scv.Ea01BO.gravarDocumentoIntegrado(ped, false, false, false, false, false);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	private static int campo(String parametro, int padrao) {
		Decimal d = RootDAO.factory.getAb01DAO().findOneDecimalByCcp(parametro, "CAS");
		return d == null ? padrao : d.intValue();
	}
}

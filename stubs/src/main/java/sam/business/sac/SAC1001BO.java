// Stand-in for the core library's SAC1001BO: the customer-service call screen SAC1001.
package sam.business.sac;

import sam.vo.srf.Ea011;
import sam.vo.srf.Ea01;
import sam.vo.sac.Ca10;
import sam.vo.cgs.Ab18;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SAC1001BO extends ProcessoMultitec {

	/**
	 * Generates a sale order (Ea01, operation 0) of the document pattern's document type for the call's entity with the call's item
	 * in the given quantity (quantity field: CAS parameter CAMPOQTDESCE).
	 */
	public void gerarDocumentos(Ca10 ca10, Ab18 pcd, Decimal qtde) throws Exception {
		if (pcd == null) throw new sam.kernel.exceptions.ValidacaoException("Informe o PCD do pedido.");
		if (ca10.getAb80() == null || ca10.getAb50() == null) throw new sam.kernel.exceptions.ValidacaoException("O atendimento não tem entidade ou item.");
		sam.vo.cgs.Ab15 tipo = pcd.getAb15ByAb18doctipo();
		if (tipo == null) throw new sam.kernel.exceptions.ValidacaoException("O PCD não tem tipo de documento.");
		Decimal campo = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		int c = campo == null ? 0 : campo.intValue();
		sam.dao.srf.Ea01DAO dao = RootDAO.factory.getEa01DAO();
		Ea01 ped = new Ea01();
		ped.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Ea01.class));
		ped.setAb15ByEa01tipo(tipo);
		ped.setEa01num(dao.findNextNumLctoByTipoDocAndEcfSerie(tipo.getAb15id(), "0"));
		ped.setAb80ByEa01ent(ca10.getAb80());
		ped.setAb18(pcd);
		ped.setEa01oper(0);
		ped.setEa01tipooper(1);
		ped.setEa01pedatend(0);
		ped.setEa01dtemis(new Date());
		Ea011 it = new Ea011();
		it.setEa011seq(1);
		it.setAb50(ca10.getAb50());
		it.setEa011descr(ca10.getAb50().getAa50() == null ? null : ca10.getAb50().getAa50().getAa50na());
		it.setValor(c, qtde);
		ped.addToEa011s(it);
		ped.setValor(c, qtde);
		verificaCancelamento();
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(ped);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}

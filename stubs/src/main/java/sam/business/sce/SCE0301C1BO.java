// Stand-in for the core library's SCE0301C1BO: records a production movement (Bc10).
package sam.business.sce;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SCE0301C1BO extends ProcessoMultitec {

	public void gravaMovimentoEntradaSaida(sam.vo.sce.Bc10 bc10) throws Exception {
		if (bc10.getBc10nome() == null || bc10.getBc10nome().trim().length() == 0) throw new ValidacaoException("Necessário informar o nome do movimento.");
		if (bc10.getAa65() == null) bc10.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
		if (bc10.getAa30() == null) bc10.setAa30(getVariaveisDoSistema().getUsuarioLogado());
		RootDAO.factory.getBc10DAO().saveOrUpdate(bc10);
	}
}

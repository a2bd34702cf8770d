// Stand-in for the core library's SPV0301BO (point of sale: transfer of values between current accounts/cashes).
package sam.business.spv;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;

public class SPV0301BO extends ProcessoMultitec {

	/** An exit of the values from the origin account (in its cash control, when open) and an entry of them into the destination account's open control. */
	public void transferirContas(Ab49 ab49Saida, Da10 origem, Ab49 ab49Entrada, Da10 destino, Date data, MultiKeyMap valores, Da60 da60) {
		RootDAO<Da60> dao = RootDAO.factory.getDa60DAO();
		dao.beginTransaction();
		try {
			sam.vo.cas.Aa30 aa30 = getVariaveisDoSistema().getUsuarioLogado();
			Da60 ctrlOrigem = da60 != null ? da60 : new Da60();
			if (da60 == null) ctrlOrigem.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
			Da60 ctrlDestino = RootDAO.factory.getDa60DAO().findCaixaAbertoByCC(destino.getDa10id());
			if (ctrlDestino == null) {
				ctrlDestino = new Da60();
				ctrlDestino.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
			}
			SPV0310BO.lancar(ctrlOrigem, origem, aa30, data, valores, "Transferência para " + destino.getDa10codigo(), ab49Saida, 1);
			SPV0310BO.lancar(ctrlDestino, destino, aa30, data, valores, "Transferência de " + origem.getDa10codigo(), ab49Entrada, 0);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}

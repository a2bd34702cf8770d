// Stand-in for the core library's SRH1001P1BO: saves and deletes the functional movements (Fa10) kept in SRH1001's maintenance; a saved movement that is the worker's latest moves him to its cost centre and position, and deleting his latest moves him back to the one left and reopens it.
package sam.business.srh;

import java.util.Collection;

import sam.dao.kernel.RootDAO;
import sam.dao.kernel.SessaoBD;
import sam.kernel.ProcessoMultitec;
import sam.vo.srh.Fa10;

public class SRH1001P1BO extends ProcessoMultitec {

	public void gravarMovimentacoes(Collection<Fa10> movimentacoes) throws Exception {
		for (Fa10 fa10 : movimentacoes) {
			verificaCancelamento();
			RootDAO.factory.getFa10DAO().saveOrUpdate(fa10);
		}
		for (Fa10 fa10 : movimentacoes) {
			if (fa10.getAb83() == null) continue;
			Fa10 ultima = RootDAO.factory.getFa10DAO().findFa10UltimaMovimentacaoByIdTrabalhador(fa10.getAb83().getAb83id(), false);
			if (ultima != null && ultima.getFa10id().equals(fa10.getFa10id())) moveTrabalhador(ultima);
		}
	}

	/**
	 * Deletes the movements; a worker who lost his latest one goes back to the cost centre and position of the latest one left, and that one
	 * is open again when its end is the day before the deleted one's start (the end SRH1001BO gave it when the deleted one was saved).
	 */
	public void excluirMovimentacoes(Collection<Fa10> movimentacoes) throws Exception {
		for (Fa10 fa10 : movimentacoes) {
			verificaCancelamento();
			RootDAO.factory.getFa10DAO().delete(fa10);
		}
		for (Fa10 fa10 : movimentacoes) {
			if (fa10.getAb83() == null) continue;
			Fa10 ultima = RootDAO.factory.getFa10DAO().findFa10UltimaMovimentacaoByIdTrabalhador(fa10.getAb83().getAb83id(), false);
			if (ultima == null) continue;
			moveTrabalhador(ultima);
			if (fa10.getFa10dti() != null && ultima.getFa10dti() != null && ultima.getFa10dti().before(fa10.getFa10dti())) {
				SessaoBD.executa("UPDATE Fa10 SET fa10dtf = NULL WHERE fa10id = :id AND CAST(fa10dtf AS date) = CAST(:inicio AS date) - 1",
						SessaoBD.parametros("id", ultima.getFa10id(), "inicio", fa10.getFa10dti()));
			}
		}
	}

	private static void moveTrabalhador(Fa10 fa10) {
		SessaoBD.executa("UPDATE Ab83 SET ab83cc = :cc, ab83cargo = :cargo WHERE ab83id = :trab", SessaoBD.parametros("cc",
				fa10.getAb20() == null ? null : fa10.getAb20().getAb20id(), "cargo", fa10.getAb98() == null ? null : fa10.getAb98().getAb98id(), "trab", fa10.getAb83().getAb83id()));
	}
}

// Stand-in for the core library's SCE0602BO: moves the expired balances to an unavailable status or local (transfers).
package sam.business.sce;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;

public class SCE0602BO extends ProcessoMultitec {

	/** Posts the transfers of the MultiMap (schema of Bc02BO.geraLctoTransfEstoque). */
	public void indisponibilizarItensVencidos(MultiMap dados, Date[] datas) throws Exception {
		if (dados == null || dados.size() == 0) throw new ValidacaoException("Não há itens selecionados.");
		new Bc02BO().geraLctoTransfEstoque(dados, datas, false, false, false);
	}
}

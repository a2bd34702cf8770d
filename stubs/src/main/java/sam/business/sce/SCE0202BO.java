// Stand-in for the core library's SCE0202BO: stock transfers, one exit from the origin and one entry at the destination per row (Bc02, Bc03).
package sam.business.sce;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.vo.spp.Ba10;

public class SCE0202BO extends ProcessoMultitec {

	/**
	 * Posts the transfers of the MultiMap (schema of Bc02BO.geraLctoTransfEstoque: the exit and the entry of each row at the item's average
	 * cost). porEntidade says whether the balances listed were limited to an origin entity; ba10 is the production order the items belong
	 * to, or null: its postings carry the order as their document (its type and entity; its number comes in the rows).
	 */
	public void transferirItens(MultiMap dados, Date[] datas, boolean porEntidade, Ba10 ba10) throws Exception {
		if (dados == null || dados.size() == 0) throw new ValidacaoException("Não há itens a transferir.");
		for (int i = 0; i < dados.size(); i++) {
			sam.types.Decimal q = dados.getValorDecimal(i, "quantidade");
			if (q == null || q.compareTo(new sam.types.Decimal(0)) <= 0) throw new ValidacaoException("Quantidade a transferir inválida na linha " + (i + 1) + ".");
			if (ba10 != null) {
				if (ba10.getAb15() != null) dados.setValueAt(ba10.getAb15().getAb15id(), i, "bc02tipoDoc");
				if (ba10.getAb80() != null) dados.setValueAt(ba10.getAb80().getAb80id(), i, "bc02ent");
				dados.setValueAt(ba10.getBa10num(), i, "bc02numDoc");
			}
		}
		new Bc02BO().geraLctoTransfEstoque(dados, datas, porEntidade, false, false);
	}
}

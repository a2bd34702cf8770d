// Stand-in for the core library's SCE0202BO: stock transfers, one exit from the origin and one entry at the destination per row (Bc02, Bc03).
package sam.business.sce;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.vo.spp.Ba10;

public class SCE0202BO extends ProcessoMultitec {

	/**
	 * Posts the transfers of the MultiMap (schema of Bc02BO.geraLctoTransfEstoque), the exit and the entry of each row at the item's
	 * average cost (ab50pmatu). porEntidade says whether the balances listed were limited to an origin entity; ba10 is the production
	 * order the items belong to, or null (its number comes in the rows as the document number).
	 */
	public void transferirItens(MultiMap dados, Date[] datas, boolean porEntidade, Ba10 ba10) throws Exception {
		if (dados == null || dados.size() == 0) throw new ValidacaoException("Não há itens a transferir.");
		for (int i = 0; i < dados.size(); i++) {
			sam.types.Decimal q = dados.getValorDecimal(i, "quantidade");
			if (q == null || q.compareTo(new sam.types.Decimal(0)) <= 0) throw new ValidacaoException("Quantidade a transferir inválida na linha " + (i + 1) + ".");
		}
		Bc02BO bo = new Bc02BO();
		for (int i = 0; i < dados.size(); i++) {
			verificaCancelamento();
			for (String lado : new String[] {"Saida", "Entrada"}) {
				sam.vo.sce.Bc02 bc02 = Bc02BO.lancamento(dados, i, lado);
				sam.types.Decimal pm = bc02.getAb50ByBc02item().getAb50pmatu();
				if (pm != null) {
					bc02.setBc02custounit(pm);
					bc02.setBc02custo(new sam.types.Decimal(pm.multiply(bc02.getBc02qt())));
				}
				bo.gravarMovimento(bc02);
			}
		}
	}
}

// Stand-in for the core library's SCV0111BO: amortizing packaging quantities of an entity current account entry (Cb051 abated, Cb05 abated and balance).
package sam.business.scv;

import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.scv.Cb05;
import sam.vo.scv.Cb051;

public class SCV0111BO extends ProcessoMultitec {

	/** Adds the quantities (cb051id -> quantity to abate) to the items' abated quantity, then totals the entry's abated quantity and balance. */
	public void gravarAbatimento(Map<?, ?> itens, Long cb05id) {
		ConsultaSQL sql = new ConsultaSQL();
		Cb05 cb05 = sql.unicoDe(Cb05.class, "WHERE cb05id = :id", "id", cb05id);
		if (cb05 == null) throw new ValidacaoException("Documento não encontrado.");
		Decimal abatida = new Decimal(0);
		Decimal total = new Decimal(0);
		for (Cb051 item : cb05.getCb051s()) {
			Object q = itens.get(item.getCb051id());
			Decimal qtTotal = item.getCb051qttotal() == null ? new Decimal(0) : item.getCb051qttotal();
			Decimal qtAbatida = item.getCb051qtabatida() == null ? new Decimal(0) : item.getCb051qtabatida();
			if (q != null) {
				Decimal nova = qtAbatida.sum((Number) q);
				if (nova.compareTo(qtTotal) > 0) throw new ValidacaoException("A quantidade a abater não pode ser maior que o saldo a abater da embalagem.");
				item.setCb051qtabatida(nova);
				sql.saveOrUpdate(item);
				qtAbatida = nova;
			}
			abatida = abatida.sum(qtAbatida);
			total = total.sum(qtTotal);
		}
		cb05.setCb05qtabatida(abatida);
		cb05.setCb05qtsaldo((cb05.getCb05qttotal() == null ? total : cb05.getCb05qttotal()).subtract(abatida));
		sql.saveOrUpdate(cb05);
	}
}

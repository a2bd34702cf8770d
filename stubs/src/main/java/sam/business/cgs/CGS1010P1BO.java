// Stand-in for the core library's CGS1010P1BO: copies a composition (Ab76) to other items, clones the items' compositions into another formula, and copies process steps between compositions.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab761;
import sam.vo.cgs.Ab7611;

public class CGS1010P1BO extends ProcessoMultitec {

	/**
	 * The composition origem (formula formulaOrigem of its item) is copied, with its steps and
	 * components, as the composition of formula formulaDestino of each item of the kind mps in
	 * the range (the origin item itself excepted), replacing the one it had; the components'
	 * quantities are multiplied by indice.
	 */
	public void copiarComposicao(int mps, Ab76 origem, Integer formulaOrigem, ParametrosWhere whereAb50, Integer formulaDestino, Decimal indice) throws Exception {
		if (origem == null) throw new ValidacaoException("Necessário informar a composição origem.");
		EdicaoComposicaoCGS e = new EdicaoComposicaoCGS(this);
		Ab76 fonte = RootDAO.factory.getAb76DAO().get(origem.getAb76id());
		List<Long> itens = new ArrayList<>(new DadosPorItem(this).itens(new Integer[] {mps}, whereAb50, null, 2, null));
		itens.remove(fonte.getAb50().getAb50id());
		int n = 0;
		for (Long item : itens) {
			e.mensagem("Copiando composição " + (++n) + " de " + itens.size());
			grava(e, fonte, item, formulaDestino, indice);
		}
	}

	/** Each item of the kind mps in the range that has the formula formulaOrigem gets a copy of it as formula formulaDestino (replacing it), quantities times indice. */
	public void clonarComposicao(int mps, ParametrosWhere whereAb50, Integer formulaOrigem, Integer formulaDestino, Decimal indice) throws Exception {
		if (formulaOrigem != null && formulaOrigem.equals(formulaDestino)) throw new ValidacaoException("A fórmula destino deve ser diferente da fórmula origem.");
		EdicaoComposicaoCGS e = new EdicaoComposicaoCGS(this);
		int f = formulaOrigem == null ? 0 : formulaOrigem;
		List<Ab76> fontes = e.composicoes(mps, whereAb50, f, f);
		int n = 0;
		for (Ab76 fonte : fontes) {
			e.mensagem("Clonando composição " + (++n) + " de " + fontes.size());
			grava(e, fonte, fonte.getAb50().getAb50id(), formulaDestino, indice);
		}
	}

	/**
	 * The process steps of the composition of the item origem (formula formulaOrigem) whose process
	 * (Ab73) is in the range and whose sequence is within seqIni-seqFim are copied, with their
	 * components, into the composition of formula formulaDestino of each item of the kind mps in
	 * the range (created when missing), replacing the steps of the same sequence.
	 */
	public void copiarProcesso(int mps, Ab50 origem, Integer formulaOrigem, ParametrosWhere whereAb73, Integer seqIni, Integer seqFim, ParametrosWhere whereAb50,
			Integer formulaDestino) throws Exception {
		if (origem == null) throw new ValidacaoException("Necessário informar o item origem.");
		EdicaoComposicaoCGS e = new EdicaoComposicaoCGS(this);
		Ab76 fonte = e.composicao(origem.getAb50id(), formulaOrigem);
		if (fonte == null) throw new ValidacaoException("O item origem não possui a fórmula informada.");
		List<Long> processos = new TabelaPrecoCGS().ids("Ab73", whereAb73);
		List<Ab761> passos = new ArrayList<>();
		for (Ab761 p : fonte.getAb761s()) {
			int seq = p.getAb761seq() == null ? 0 : p.getAb761seq();
			if (seqIni != null && seq < seqIni) continue;
			if (seqFim != null && seqFim > 0 && seq > seqFim) continue;
			if (!processos.isEmpty() && (p.getAb73() == null || !processos.contains(p.getAb73().getAb73id()))) continue;
			passos.add(p);
		}
		if (passos.isEmpty()) throw new ValidacaoException("A composição origem não possui processos com os filtros informados.");
		List<Long> itens = new ArrayList<>(new DadosPorItem(this).itens(new Integer[] {mps}, whereAb50, null, 2, null));
		int n = 0;
		for (Long item : itens) {
			if (item.equals(origem.getAb50id()) && (formulaDestino == null ? 0 : formulaDestino) == (formulaOrigem == null ? 0 : formulaOrigem)) continue;
			e.mensagem("Copiando processo " + (++n) + " de " + itens.size());
			Ab76 destino = e.composicao(item, formulaDestino);
			if (destino == null) {
				destino = new Ab76();
				destino.setAb50(RootDAO.factory.getAb50DAO().get(item));
				destino.setAb76formula(formulaDestino == null ? 0 : formulaDestino);
				destino.setAb76dtformula(new Date());
				destino.setAa65(fonte.getAa65());
			}
			for (Ab761 p : passos) {
				destino.getAb761s().removeIf(d -> d.getAb761seq() != null && d.getAb761seq().equals(p.getAb761seq()));
				destino.getAb761s().add(EdicaoComposicaoCGS.copia(p));
			}
			e.sql.saveOrUpdate(destino);
		}
	}

	/** Writes a copy of the composition fonte as the item's composition of the formula, replacing the one it had; quantities times indice. */
	private void grava(EdicaoComposicaoCGS e, Ab76 fonte, Long item, Integer formula, Decimal indice) throws Exception {
		Ab76 antiga = e.composicao(item, formula);
		if (antiga != null) e.sql.delete(antiga);
		Ab76 nova = EdicaoComposicaoCGS.copia(fonte);
		nova.setAb50(RootDAO.factory.getAb50DAO().get(item));
		nova.setAb76formula(formula == null ? 0 : formula);
		nova.setAb76dtformula(new Date());
		if (indice != null && indice.signum() != 0) {
			for (Ab761 p : nova.getAb761s()) {
				for (Ab7611 c : p.getAb7611s()) {
					if (c.getAb7611qt() != null) c.setAb7611qt(TabelaPrecoCGS.arredonda(c.getAb7611qt().multiply(indice)));
				}
			}
		}
		e.sql.saveOrUpdate(nova);
	}
}

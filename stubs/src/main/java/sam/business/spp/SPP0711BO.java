// Stand-in for the core library's SPP0711BO: the conclusion of the production of several sub-documents at once (SPP0711).
package sam.business.spp;

import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.spp.Ba111;

public class SPP0711BO extends ProcessoMultitec {

	/**
	 * Concludes each row (ba111id, qtdeProduzida, mapEntradasItem, saldoAConcluir, qtdeNaoProduzida, lote, serie, ab19local) as SPP0710 concludes
	 * one sub-document: its produced quantity spread over its production documents, the product entering with the row's local and, when the
	 * row has no numbered entries, its lot and serial. With the option, the started sub-documents of its sub-product components are concluded
	 * first for their balance. A row with nothing produced is left as it is.
	 */
	@SuppressWarnings("rawtypes")
	public void gravarConclusaoProducaoMultipla(MultiMap subDocs, java.util.List ab59idsSaida, sam.vo.cgs.Ab59 saida, sam.vo.cgs.Ab59 entrada, sam.vo.cgs.Ab20 cc,
			sam.vo.cgs.Ab54 status, java.util.Date data, java.sql.Time hora, boolean encerrar, boolean concluirSubProdutos, String justificativa, sam.vo.cas.Aa30 usuario)
			throws Exception {
		SPP0710BO bo = new SPP0710BO();
		bo.setControleThread(getControleThread());
		java.util.List<Long> ids = new java.util.ArrayList<>();
		for (int i = 0; i < subDocs.size(); i++) ids.add(subDocs.getValorLong(i, "ba111id"));
		if (concluirSubProdutos) {
			ListResultSet sub = bo.subProdutosIniciadosNaoConcluidos(ids);
			for (int i = 0; i < sub.size(); i++) {
				Decimal saldo = Decimal.paraDecimal(sub.getObject(i, "saldo"));
				if (saldo.signum() > 0) conclui(bo, sub.getLong(i, "ba111id"), saldo, saldo, null, null, data, hora, ab59idsSaida, saida, entrada, cc, status, encerrar,
						justificativa, usuario);
			}
		}
		for (int i = 0; i < subDocs.size(); i++) {
			verificaCancelamento();
			Decimal qtde = subDocs.getValorDecimal(i, "qtdeProduzida");
			if (qtde.signum() <= 0) continue;
			MultiKeyMap entradas = (MultiKeyMap) subDocs.getValueAt(i, "mapEntradasItem");
			if (entradas == null) {
				entradas = new MultiKeyMap("seqEntrada, lote, serie");
				entradas.put(1, new Object[] {1, subDocs.getValorString(i, "lote"), subDocs.getValorString(i, "serie")});
			}
			conclui(bo, subDocs.getValorLong(i, "ba111id"), qtde, subDocs.getValorDecimal(i, "saldoAConcluir"), entradas, (sam.vo.cgs.Ab19) subDocs.getValueAt(i, "ab19local"),
					data, hora, ab59idsSaida, saida, entrada, cc, status, encerrar, justificativa, usuario);
		}
	}

	@SuppressWarnings("rawtypes")
	private void conclui(SPP0710BO bo, Long ba111id, Decimal qtde, Decimal saldo, MultiKeyMap entradas, sam.vo.cgs.Ab19 local, java.util.Date data, java.sql.Time hora,
			java.util.List ab59idsSaida, sam.vo.cgs.Ab59 saida, sam.vo.cgs.Ab59 entrada, sam.vo.cgs.Ab20 cc, sam.vo.cgs.Ab54 status, boolean encerrar, String justificativa,
			sam.vo.cas.Aa30 usuario) throws Exception {
		Ba111 ba111 = new Ba111();
		ba111.setBa111id(ba111id);
		MultiMap documentos = bo.obterDocumentosProducao(ba111, qtde);
		bo.gravarConclusaoProducao(ba111, data, hora, qtde, saldo, null, encerrar, saida, entrada, ab59idsSaida, cc, status, entradas, false, local, null, null, documentos,
				justificativa, false, null, null, null, usuario);
	}
}

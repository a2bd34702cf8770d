// Stand-in for the core library's SPV0202P1P2BO (point of sale: transfer of sale items between business units).
package sam.business.spv;

import java.util.ArrayList;
import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db10;

public class SPV0202P1P2BO extends ProcessoMultitec {

	/** Each list holds the entries as they end on its side: they take that side's unit, entity, element and cost centre (a cost centre left empty keeps the entry's own). */
	public void transferirItensEntreUnidadesNegocio(Ab36 un1, Ab80 ent1, Ab37 eun1, Ab20 cc1, List<Db10> itens1, Ab36 un2, Ab80 ent2, Ab37 eun2, Ab20 cc2, List<Db10> itens2) {
		List<Db10> todos = new ArrayList<Db10>();
		ajusta(itens1, un1, ent1, eun1, cc1, todos);
		ajusta(itens2, un2, ent2, eun2, cc2, todos);
		SPV0201BO.salvar(todos);
	}

	private static void ajusta(List<Db10> itens, Ab36 un, Ab80 ent, Ab37 eun, Ab20 cc, List<Db10> todos) {
		if (itens == null) return;
		for (Db10 db10 : itens) {
			db10.setAb36(un);
			db10.setAb80ByDb10ent(ent);
			db10.setAb37(eun);
			if (cc != null) db10.setAb20(cc);
			todos.add(db10);
		}
	}
}

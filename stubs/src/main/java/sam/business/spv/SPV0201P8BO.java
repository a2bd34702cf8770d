// Stand-in for the core library's SPV0201P8BO (point of sale: discount spread over the items).
package sam.business.spv;

import java.math.RoundingMode;
import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.scn.Db10;

public class SPV0201P8BO extends ProcessoMultitec {

	/** Each entry's discount is the discount times its share of the gross total, to the cent; the last entry takes what rounding leaves. */
	public void ratearDescontoNosItens(Decimal totalBruto, Decimal desconto, List<Db10> vendas) {
		if (vendas == null || vendas.isEmpty()) return;
		Decimal d = SPV0203BO.nvl(desconto);
		Decimal resto = d;
		for (int i = 0; i < vendas.size(); i++) {
			Db10 db10 = vendas.get(i);
			Decimal parte;
			if (i == vendas.size() - 1 || totalBruto == null || totalBruto.signum() == 0) {
				parte = resto;
			} else {
				parte = new Decimal(d.multiply(SPV0203BO.nvl(db10.getDb10total())).divide(totalBruto, 2, RoundingMode.HALF_UP));
				resto = new Decimal(resto.subtract(parte));
			}
			db10.setDb10desc(parte);
		}
		SPV0201BO.salvar(vendas);
	}
}

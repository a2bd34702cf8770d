// Stand-in for the core library's business object of SGT3002 (Sintegra file of PE); the layout is the plain stand-in of SintegraArquivo, with the screen's layout options in register 10 and, with type 74 ticked, the stock at the end of the inventory month.
package sam.business.sgt;

import java.util.Date;
import java.util.List;

public class SGT3002BO extends SintegraArquivo {

	public void gerarSintegraPE(String pasta, String arquivo, List<Long> estados, Date ini, Date fim, String versaoLayout, String natureza,
			String finalidade, String layoutSF, int operacao, Integer codApuracao, Integer indEspecial, boolean docSubstituto,
			boolean comMovimento, boolean alterCadastro, Date inventario, boolean... registros) throws Exception {
		opcoes10 = alfa(versaoLayout, 1) + alfa(layoutSF, 1) + num(codApuracao == null ? "" : codApuracao.toString(), 2) + num(indEspecial == null ? "" : indEspecial.toString(), 1)
				+ (docSubstituto ? "S" : "N") + (alterCadastro ? "S" : "N");
		this.inventario = registros.length > 9 && registros[9] ? inventario : null;
		gerar("PE", pasta, arquivo, estados, ini, fim, finalidade, natureza, operacao, comMovimento ? registros : new boolean[] { false });
	}
}

// Stand-in for the core library's business object of SGT3002 (Sintegra file of PE); the layout is the plain stand-in of SintegraArquivo.
package sam.business.sgt;

import java.util.Date;
import java.util.List;

public class SGT3002BO extends SintegraArquivo {

	public void gerarSintegraPE(String pasta, String arquivo, List<Long> estados, Date ini, Date fim, String versaoLayout, String natureza,
			String finalidade, String layoutSF, int operacao, Integer codApuracao, Integer indEspecial, boolean docSubstituto,
			boolean comMovimento, boolean alterCadastro, Date inventario, boolean... registros) throws Exception {
		gerar("PE", pasta, arquivo, estados, ini, fim, finalidade, natureza, operacao, comMovimento ? registros : new boolean[] { false });
	}
}

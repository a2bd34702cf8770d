// Stand-in for the core library's sam.kernel.ConfiguracaoInicial: the settings read by XStream from config/SAM.xml.
package sam.kernel;

import java.util.ArrayList;
import java.util.List;

import sam.types.ConnectionBroken;

public class ConfiguracaoInicial {
	private List<ConnectionBroken> conexoes = new ArrayList<ConnectionBroken>();
	private String diretorioRaizAtualizacao;
	private boolean conectaWebParaAtualizar;
	private boolean habilitaCustomizacao;
	private String classeInicializaCustomizacao;

	public List<ConnectionBroken> getConexoes() {
		if (conexoes == null) {
			conexoes = new ArrayList<ConnectionBroken>();
		}
		return conexoes;
	}

	public void setConexoes(List<ConnectionBroken> conexoes) {
		this.conexoes = conexoes;
	}

	public String getDiretorioRaizAtualizacao() {
		return diretorioRaizAtualizacao;
	}

	public void setDiretorioRaizAtualizacao(String diretorioRaizAtualizacao) {
		this.diretorioRaizAtualizacao = diretorioRaizAtualizacao;
	}

	public boolean isConectaWebParaAtualizar() {
		return conectaWebParaAtualizar;
	}

	public void setConectaWebParaAtualizar(boolean conectaWebParaAtualizar) {
		this.conectaWebParaAtualizar = conectaWebParaAtualizar;
	}

	public boolean isHabilitaCustomizacao() {
		return habilitaCustomizacao;
	}

	public void setHabilitaCustomizacao(boolean habilitaCustomizacao) {
		this.habilitaCustomizacao = habilitaCustomizacao;
	}

	public String getClasseInicializaCustomizacao() {
		return classeInicializaCustomizacao;
	}

	public void setClasseInicializaCustomizacao(String classeInicializaCustomizacao) {
		this.classeInicializaCustomizacao = classeInicializaCustomizacao;
	}
}

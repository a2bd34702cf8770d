package sam.cliente.swing.tarefas.cgs;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.List;
import java.util.Map;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa50DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab50;

public class CGS0602 extends TelaCadastro {
	
	private TextArea txtAa50complem;
	private CheckBox chkAb50movest;
	private Label lblAb50precolivre;
	private TextFieldDecimal txtAb50precolivre;
	private TextFieldData txtAb50dtlivre;
	private Label lblAb50precolivre1;
	private TextFieldDecimal txtAb50precolivre1;
	private TextFieldData txtAb50dtlivre1;
	private Label lblAb50str0;
	private TextFieldString txtAb50str0;
	private Label lblAb50str1;
	private TextFieldString txtAb50str1;
	private Label lblAb50str2;
	private TextFieldString txtAb50str2;
	private Label lblAb50str3;
	private TextFieldString txtAb50str3;
	private Label lblAb50str4;
	private TextFieldString txtAb50str4;
	private CheckBox chkAb50grupo;
	private TextFieldString txtAa50na;
	private RadioButton rdoAb50mps0;
	private RadioButton rdoAb50mps1;
	private RadioButton rdoAb50mps2;
	private TextFieldString txtAb50codigo;
	private TextFieldInteger txtAb50reduzido;
	private Label lblAb50livre;
	private TextArea txtAa50descr;
	
	private Ab01DAO ab01Dao;
	private Ab50DAO ab50Dao;
	private Aa50DAO aa50Dao;
	
	private Label[] listLblVlr;
	private TextFieldDecimal[] listTxtVlr;
	
	private Integer[] AcessoMPS;
	
	private int qtGrauMat;
	private int[] qtDigMat;
	private int qtGrauProd;
	private int[] qtDigProd;
	private int qtGrauServ;
	private int[] qtDigServ;
	
	private Map<String, String> ccp;
	
	private String operacaoLocal = null;

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec) {
		ParametrosWhere where = super.comporObjetoBusca(multitec);
		where.addWhere("AND", " ab50mps = :fk0 ", "fk0", rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2));
		if (txtAa50na.getValorString() != null)
			where.addWhere("AND", " Upper(aa50na) like :fk1 ", "fk1", (txtAa50na.getValorString() + "%").toUpperCase());
		if (txtAa50descr.getValorString() != null)
			where.addWhere("AND", " Upper(aa50descr) like :fk2 ", "fk2", (txtAa50descr.getValorString() + "%").toUpperCase());
		if (txtAa50complem.getValorString() != null)
			where.addWhere("AND", " Upper(aa50complem) like :fk3 ", "fk3", (txtAa50complem.getValorString() + "%").toUpperCase());
		return where;
	}
	
	@Override
	protected boolean preExcluir() {
		if (chkAb50grupo.isSelected()) {
			int retornoMensagem = Mensagem.exibirMensagem("Todos os graus inferiores serão excluídos do cadastro. Confirma a exclusão ?", TipoMensagem.QUESTION);
			if (retornoMensagem == 0)
				return true;
			else
				return false;
		}
		else
			return super.preExcluir();
	}
	
	@Override
	protected void posSalvar(boolean bAllRecordsSaved) {
		if (getOperacao() == "i")
			operacaoLocal = getOperacao();
		else
			operacaoLocal = null;
		
		setEstado(0);
		exibirRegistro();
	}
	
	@Override
	protected void executaExcluir() throws Exception {
		Ab50 registro = (Ab50) super.getRegistro();
		if (chkAb50grupo.isSelected()) {
			Integer ab50mps = registro.getAb50mps();
			String ab50codigo = registro.getAb50codigo();
			
			ListResultSet listResult = ab50Dao.findIdGrausInferioresByMPSAndCodigo(ab50mps, ab50codigo);
			if ((listResult != null) && (listResult.size() > 0)) {
				for (int i = 0; i < listResult.size(); i++) {
					Long ab50item = listResult.getLong(i, "ab50item");
					Long ab50id = listResult.getLong(i, "ab50id");
					ab50Dao.delete(ab50id);
					
					List listaIdAa50 = aa50Dao.findAa50idsSemAb50Vinculado(ab50item);
					aa50Dao.deleteAa50(listaIdAa50);
				}
			}
		}
		else {
			Long ab50item = registro.getAa50().getAa50id(); //id do item contido no ab50;
			ab50Dao.delete(registro);
			
			List listaIdAa50 = aa50Dao.findAa50idsSemAb50Vinculado(ab50item);
			aa50Dao.deleteAa50(listaIdAa50);
		}
	}
	
	@Override
	public ParametrosWhere getWhereNavegacao() {
		if (AcessoMPS == null) {
			AcessoMPS = new Integer[3];
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").compareTo(1.0) == 0) {
				AcessoMPS[0] = 0;
			}
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").compareTo(1.0) == 0) {
				AcessoMPS[1] = 1;
			}
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV").compareTo(1.0) == 0) {
				AcessoMPS[2] = 2;
			}
		}
		return ParametrosWhere.createWhere("ab50mps IN (:AcessoMPS) " + RootDAO.getWherePadrao("AND",Ab50.class, getIdClientServer()),
				"AcessoMPS", AcessoMPS);
	}
	
	public void salvarGrupo() {
		try {
			if ((super.getOperacao().equals("i")) && (chkAb50grupo.isSelected())) {
				int resposta = Mensagem.exibirMensagem("Confirma a inclusão do grupo " + txtAa50na.getText() + "?", TipoMensagem.QUESTION);
				if (resposta == 1) {
					super.getMenu().executeEsc();
				} else {
					super.getMenu().executeF9();
				}
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao salvar grupo.", e);			
		}	
	}
	
	public void verificarGrauDig() {
		try {
			if (((super.getOperacao().equals("i")) || (super.getOperacao().equals("a"))) && (txtAb50codigo.getText().trim().length() > 0)) {
				// Matéria-prima
				if (rdoAb50mps0.isSelected()) {
					for (int i = 0; i < qtGrauMat; i++) {
						if (qtGrauMat > 1) {
							if (txtAb50codigo.getText().trim().length() < qtDigMat[i]) {
								chkAb50grupo.setSelected(false);
								return;
							}
						}
						if (txtAb50codigo.getText().trim().length() == qtDigMat[i]) {
							if (lerItem()) {
								//Verificando se o MESMO item de matéria-prima está sendo digitado.
								//Caso seja igual, um novo reduzido será buscado, já que a operação de inclusão será do item.
								if (qtGrauMat == (i + 1)) {
									encontrarProximoReduzido();
								}
								return;
							} else {
								Integer ab50mps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
								Ab50 ab50 = ab50Dao.findByMpsAndCodigo(ab50mps, txtAb50codigo.getValorString());
								if (ab50 != null) {
									//já existe o mesmo código que já está sendo pesquisado em uma interna anterior, logo não será possivel mais a inclusão
									return;
								}
								chkAb50grupo.setSelected(qtGrauMat != (i + 1));
								if (chkAb50grupo.isSelected()) {
									txtAb50reduzido.setValor(null);
								}
								if (!chkAb50grupo.isSelected()) {
									encontrarProximoReduzido();
								} else {
									txtAa50na.requestFocus();
								}
								return;
							}
						}
					}
				}
				// Produto acabado
				if (rdoAb50mps1.isSelected()) {
					for (int i = 0; i < qtGrauProd; i++) {
						if (qtGrauProd > 1) {
							if (txtAb50codigo.getText().trim().length() < qtDigProd[i]) {
								chkAb50grupo.setSelected(false);
								return;
							}
						}
						
						if (txtAb50codigo.getText().trim().length() == qtDigProd[i]) {
							if (lerItem()) {
								//Verificando se o MESMO item de produto acabado está sendo digitado.
								//Caso seja igual, um novo reduzido será buscado, já que a operação de inclusão será do item.
								if (qtGrauProd == (i + 1)) {
									encontrarProximoReduzido();
								}
								return;
							} else {
								Integer ab50mps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
								Ab50 ab50 = ab50Dao.findByMpsAndCodigo(ab50mps, txtAb50codigo.getValorString());
								if (ab50 != null) {
									//já existe o mesmo código que já está sendo pesquisado em uma interna anterior, logo não será possivel mais a inclusão
									return;
								}
								chkAb50grupo.setSelected(qtGrauProd != (i + 1));
								if (chkAb50grupo.isSelected()) {
									txtAb50reduzido.setValor(null);
								}
								if (!chkAb50grupo.isSelected()) {
									encontrarProximoReduzido();
								} else {
									txtAa50na.requestFocus();
								}
								return;
							}
						}
					}
				}
				// Serviço
				if (rdoAb50mps2.isSelected()) {
					for (int i = 0; i < qtGrauServ; i++) {
						if (qtGrauServ > 1) {
							if (txtAb50codigo.getText().trim().length() < qtDigServ[i]) {
								chkAb50grupo.setSelected(false);
								return;
							}
						}
						
						if (txtAb50codigo.getText().trim().length() == qtDigServ[i]) {
							if (lerItem()) {
								//Verificando se o MESMO item de serviço está sendo digitado.
								//Caso seja igual, um novo reduzido será buscado, já que a operação de inclusão será do item.
								if (qtGrauServ == (i + 1)) {
									encontrarProximoReduzido();
								}
								return;
							} else {
								Integer ab50mps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
								Ab50 ab50 = ab50Dao.findByMpsAndCodigo(ab50mps, txtAb50codigo.getValorString());
								if (ab50 != null) {
									//já existe o mesmo código que já está sendo pesquisado em uma interna anterior, logo não será possivel mais a inclusão
									return;
								}
								chkAb50grupo.setSelected(qtGrauServ != (i + 1));
								if (chkAb50grupo.isSelected()) {
									txtAb50reduzido.setValor(null);
								}
								if (!chkAb50grupo.isSelected()) {
									encontrarProximoReduzido();
								} else {
									txtAa50na.requestFocus();
								}
								return;
							}
						}
					}
				}	
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao verificar grau e quantidade de dígitos do item.", e);	
		}		
	}
	
	public void encontrarProximoReduzido() {
		try {
			if (((super.getOperacao().equals("i")) && (txtAb50codigo.getText().trim().length() > 0))) {
				int qtdDigGrau = 0;
				int qtdDigGrauMenosUm = 0;
				
				if (rdoAb50mps0.isSelected()) {
					qtdDigGrau = qtDigMat[qtGrauMat - 1];
					if (qtGrauMat == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigMat[qtGrauMat - 2];
					}
				} else if (rdoAb50mps1.isSelected()) {
					qtdDigGrau = qtDigProd[qtGrauProd - 1];
					if (qtGrauProd == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigProd[qtGrauProd - 2];
					}
				} else {
					qtdDigGrau = qtDigServ[qtGrauServ - 1];
					if (qtGrauServ == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigServ[qtGrauServ - 2];
					}
				}
				if ((txtAb50codigo.getText().trim().length() > qtdDigGrauMenosUm) && 
						(txtAb50codigo.getText().trim().length() <= qtdDigGrau)) {
					if (!chkAb50grupo.isSelected()) {
						txtAb50reduzido.setValor(ab50Dao.findProxReduzido());
						txtAa50na.requestFocus();
					}
				}
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao encontrar o próximo código reduzido.", e);	
		}
	}
	
	public boolean lerItem() {
		try {
			Integer ab50mps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
			Ab50 ab50 = ab50Dao.findByUniqueKey(ab50mps, txtAb50codigo.getValorString());
			if (ab50 == null) {
				return false;
			} else {
				return true;	
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao ler item.", e);			
		}
	}

	public void somarDigitosGraus() {
		try {
			setMensagem("Somando quantidade de dígitos dos graus do item");
			
			Map<String, Decimal> map;
			
			//ENCONTRANDO A QUANTIDADE DE GRAUS DE CADA MPS
			map = ab01Dao.findDecimalByCcp(new String[] {"QTGRAUMAT",  "QTGRAUPROD",  "QTGRAUSERV"}, "AB50");
			if ((map != null) && (map.size() > 0)) {
				Decimal qtdGraus = null;
				for (String ccp : map.keySet()) {
					qtdGraus = map.get(ccp);
					if (ccp.equals("QTGRAUMAT")) {
						this.qtGrauMat = qtdGraus.intValue();
					} else if (ccp.equals("QTGRAUPROD")) {
						this.qtGrauProd = qtdGraus.intValue();
					} else if (ccp.equals("QTGRAUSERV")) {
						this.qtGrauServ = qtdGraus.intValue();
					}
				}
			}	
			
			this.qtDigMat = new int[this.qtGrauMat];
			this.qtDigProd = new int[this.qtGrauProd];
			this.qtDigServ = new int[this.qtGrauServ];
			
			String[] ccps = new String[this.qtGrauMat + this.qtGrauProd + this.qtGrauServ];
			
			int ix = 0;			
			for (int i = 0; i < this.qtGrauMat; i++) {
				this.qtDigMat[i] = 0;
				ccps[ix] = "QTDIGMAT" + (i + 1);
				ix++;
			}
			for (int i = 0; i < this.qtGrauProd; i++) {
				this.qtDigProd[i] = 0;
				ccps[ix] = "QTDIGPROD" + (i + 1);
				ix++;
			}
			for (int i = 0; i < this.qtGrauServ; i++) {
				this.qtDigServ[i] = 0;
				ccps[ix] = "QTDIGSERV" + (i + 1);
				ix++;
			}
			
			//ENCONTRANDO A QUANTIDADE DE DÍGITOS DE CADA GRAU
			map = ab01Dao.findDecimalByCcp(ccps, "AB50");
			if ((map != null) && (map.size() > 0)) {
				Decimal qtdDigito = null;
				for (String ccp : map.keySet()) {
					qtdDigito = map.get(ccp);
					int qtdGrauAtual;
					if (ccp.substring(0, 8).equals("QTDIGMAT")) {
						qtdGrauAtual = Integer.parseInt(ccp.substring(8, 9));
						this.qtDigMat[qtdGrauAtual-1] = qtdDigito.intValue();
					}
					if (ccp.substring(0, 9).equals("QTDIGPROD")) {
						qtdGrauAtual = Integer.parseInt(ccp.substring(9, 10));
						this.qtDigProd[qtdGrauAtual-1] = qtdDigito.intValue();
					}
					if (ccp.substring(0, 9).equals("QTDIGSERV")) {
						qtdGrauAtual = Integer.parseInt(ccp.substring(9, 10));
						this.qtDigServ[qtdGrauAtual-1] = qtdDigito.intValue();
					}					
				}
			}
									
			//SOMANDO DÍGITOS DE CADA GRAU
			for (int i = 0; i < this.qtGrauMat; i++) {
				if (i == 0) {
					this.qtDigMat[i] = this.qtDigMat[i];
				} else
					this.qtDigMat[i] = this.qtDigMat[i-1] + this.qtDigMat[i]; 
			}
			for (int i = 0; i < this.qtGrauProd; i++) {
				if (i == 0) {
					this.qtDigProd[i] = this.qtDigProd[i];
				} else
					this.qtDigProd[i] = this.qtDigProd[i-1] + this.qtDigProd[i]; 
			}
			for (int i = 0; i < this.qtGrauServ; i++) {
				if (i == 0) {
					this.qtDigServ[i] = this.qtDigServ[i];
				} else
					this.qtDigServ[i] = this.qtDigServ[i-1] + this.qtDigServ[i]; 
			}
	
		} catch(Exception e) {
			throw new MultitecRuntimeException("Erro ao somar quantidade de dígitos dos graus do item.", e);				
		}
	}

	public void exibeDadosLivres() {
		try {
			Label lblAux;
			
			setMensagem("Exibindo campos livres");
			
			lblAb50livre.setText((ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50") == null) ? "" : ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50"));
			
			ccp = ab01Dao.findStringByCcp(new String[] {"AB50PRECOLIVRE",  "AB50PRECOLIVRE1",  "AB50STR0",  "AB50STR1",  "AB50STR2",  
					"AB50STR3",  "AB50STR4",  "AB50VLR00",  "AB50VLR01",  "AB50VLR02",  "AB50VLR03",  "AB50VLR04",  "AB50VLR05",  "AB50VLR06",  "AB50VLR07",  
					"AB50VLR08",  "AB50VLR09",  "AB50VLR10",  "AB50VLR11",  "AB50VLR12",  "AB50VLR13",  "AB50VLR14",  "AB50VLR15",  "AB50VLR16",  
					"AB50VLR17",  "AB50VLR18", "AB50VLR19"}, "AB50");
			
			if ((ccp != null) && (ccp.size() > 0)) {
				for (String key : ccp.keySet()) {
					if (key.equals("AB50STR0")) {
						lblAb50str0.setVisible(true);
						lblAb50str0.setText(ccp.get(key));
						txtAb50str0.setVisible(true);
					} else if (key.equals("AB50STR1")) {
						lblAb50str1.setVisible(true);
						lblAb50str1.setText(ccp.get(key));
						txtAb50str1.setVisible(true);
					} else if (key.equals("AB50STR2")) {
						lblAb50str2.setVisible(true);
						lblAb50str2.setText(ccp.get(key));
						txtAb50str2.setVisible(true);
					} else if (key.equals("AB50STR3")) {
						lblAb50str3.setVisible(true);
						lblAb50str3.setText(ccp.get(key));
						txtAb50str3.setVisible(true);
					} else if (key.equals("AB50STR4")) {
						lblAb50str4.setVisible(true);
						lblAb50str4.setText(ccp.get(key));
						txtAb50str4.setVisible(true);
					} else if (key.equals("AB50PRECOLIVRE")) {
						lblAb50precolivre.setVisible(true);
						lblAb50precolivre.setText(ccp.get(key));
						txtAb50precolivre.setVisible(true);
						txtAb50dtlivre.setVisible(true);
					} else if (key.equals("AB50PRECOLIVRE1")) {
						lblAb50precolivre1.setVisible(true);
						lblAb50precolivre1.setText(ccp.get(key));
						txtAb50precolivre1.setVisible(true);
						txtAb50dtlivre1.setVisible(true);
					}
					if (key.substring(0, 7).equals("AB50VLR")) {
						for (int i = 0; i < 20; i++) {
							if (key.equals("AB50VLR" + StringUtils.ajustarCampo(Integer.valueOf(i), 2))) {
								lblAux = listLblVlr[i];
								lblAux.setVisible(true);
								lblAux.setText(ccp.get(key));
								listTxtVlr[i].setVisible(true);
								break;
							}
						}
					}
				}
			}
		} catch(Exception e) {
			throw new MultitecRuntimeException("Erro ao exibir dados livres.", e);				
		}
	}
	
	private void txtAb50codigoFocusLost(FocusEvent evt) {
		try {
				if (super.getOperacao() == "b") return;	
				
				int qtdDigGrau = 0;
				int qtdDigGrauMenosUm = 0;
				
				if (rdoAb50mps0.isSelected()) {
					qtdDigGrau = qtDigMat[qtGrauMat - 1];
					if (qtGrauMat == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigMat[qtGrauMat - 2];
					}
				} else if (rdoAb50mps1.isSelected()) {
					qtdDigGrau = qtDigProd[qtGrauProd - 1];
					if (qtGrauProd == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigProd[qtGrauProd - 2];
					}
				} else {
					qtdDigGrau = qtDigServ[qtGrauServ - 1];
					if (qtGrauServ == 1 ) {
						qtdDigGrauMenosUm = 0;
					} else {
						qtdDigGrauMenosUm = qtDigServ[qtGrauServ - 2];
					}
				}
				if (!chkAb50grupo.isSelected()) {
					if (((txtAb50codigo.getText().trim().length() <= qtdDigGrauMenosUm) || 
							(txtAb50codigo.getText().trim().length() > qtdDigGrau)) &&
							(txtAb50codigo.getText().trim().length() > 0)) {
						Mensagem.exibirMensagem("A quantidade de dígitos do código deve estar entre " 
								+ (qtdDigGrauMenosUm + 1) + " e " + qtdDigGrau + " para não ser considerado como grupo.", TipoMensagem.INFORMATION);
						txtAb50codigo.requestFocus();
						return;
					}
					encontrarProximoReduzido();
				}
				validaUniqueKey(getWhereValidacaoUniqueKey());	
		} catch(Exception e) {			
			TelaErro.trataErro(e, "Erro ao sair foco do código do item.");	
		}		
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		int ab50mps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
		
		return ParametrosWhere.createWhere("ab50mps = :mps AND UPPER(ab50codigo) = :codigo "
				+ RootDAO.getWherePadrao("And", Ab50.class, this.getIdClientServer()), 
				new String[] {"mps", "codigo"}, new Object[] {ab50mps, txtAb50codigo.getValorString()});
	}

	private void rdoAb50mps0ActionPerformed(ActionEvent e) {
		txtAb50codigo.setText("");
		chkAb50grupo.setSelected(false);
		chkAb50movest.setHabilitado(true);
	}

	private void rdoAb50mps1ActionPerformed(ActionEvent e) {
		txtAb50codigo.setText("");
		chkAb50grupo.setSelected(false);
		chkAb50movest.setHabilitado(true);
	}

	private void rdoAb50mps2ActionPerformed(ActionEvent e) {
		txtAb50codigo.setText("");
		chkAb50grupo.setSelected(false);
		chkAb50movest.setSelected(false);
		chkAb50movest.setHabilitado(false);
	}

}

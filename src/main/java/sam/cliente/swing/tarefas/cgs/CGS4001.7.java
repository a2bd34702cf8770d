package sam.cliente.swing.tarefas.cgs;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import sam.business.cgs.Ab83BO;
import sam.business.srh.SRH3022BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.util.Validacoes;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb10;
import sam.vo.srh.Fa30;

public class CGS4001 extends TelaCadastro {
	private TabbedPane tabPrincipal;
	private Panel panel1;
	private Label lblAb83endereco;
	private TextFieldString txtAb83endereco;
	private Label lblAa62cep;
	private TextFieldNavegacao nvgAa62cep;
	private Panel panel35;
	private Label lblAb83cnh;
	private TextFieldString txtAb83cnh;
	private TextFieldData txtAb83cnhdtvcto;
	private Label lblAb83cnhdtvcto;
	private TextFieldString txtAb83cnhcat;
	private Label lblAb83cnhcat;
	private Label label4;
	private TextFieldData txtAb83CnhDtExped;
	private Label label6;
	private TextFieldString txtAb83CnhUf;
	private Label label7;
	private TextFieldData txtAb83CnhPriHab;
	private Panel panel33;
	private Label lblAb83ctpsnum;
	private TextFieldString txtAb83ctpsnum;
	private Label lblAb83ctpsserie;
	private TextFieldString txtAb83ctpsserie;
	private Label lblAb83ctpsee;
	private TextFieldString txtAb83ctpsee;
	private TextFieldData txtAb83ctpsdtemis;
	private Label lblAb83ctpsdtemis;
	private Label lblAb83cp;
	private TextFieldInteger txtAb83cp;
	private Panel panel37;
	private TextFieldData txtAb83rgexped;
	private Label lblAb83rgexped;
	private TextFieldData txtAb83dtadmis;
	private TextFieldDecimal txtAb83salvlr;
	private TextFieldData txtAb83dtic;
	private TextFieldData txtAb83dtfc;
	private TextFieldString txtAb83nome;
	private TextFieldString txtAb83CPF;
	private TextFieldString txtAb83codaux;
	private TextFieldString txtAb83codigo;
	private TextFieldString txtImportarcodigo;
	private TextFieldString txtImportarEmpresa;
	private ControleDeNavegacao controleAa62cep;
	private ControleDeNavegacao controleAa62cepIee;
	private ControleDeNavegacao controleAa62cepAie;
	private ControleDeNavegacao controleAb98cargo;
	private ControleDeNavegacao controleAb96sindsindical;
	private Ab83DAO ab83dao;
	private String situacao;
	private String tipo;
	private Fa30 curriculo = null;
	private Ab83BO ab83BO;
	private HashMap<String, String> mapCamposConteudo;
	private List<Fb011> fb011s;
	private Fb10 fb10;

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec) {
		String valorString = txtAb83codigo.getValorString();
		String valorNome = txtAb83nome.getValorString();
		String valorCodaux = txtAb83codaux.getValorString();
		String valorCpf = txtAb83CPF.getValorString();

		ParametrosWhere where =
			ParametrosWhere.createWhere("ab83codigo = :codigo" + RootDAO.getWhereEmpresa("AND", Ab83.class,
					getIdClientServer()), "codigo", valorString);

		if (valorNome != null) {
			where.addWhere("AND", "ab83nome = :nome", "nome", valorNome);
		}

		if (valorCodaux != null) {
			where.addWhere("AND", "ab83codaux = :codaux", "codaux", valorCodaux);
		}

		if (valorCpf != null) {
			where.addWhere("AND", "ab83cpf = :cpf", "cpf", valorCpf);
		}

		return where;
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Ab83 ab = (Ab83) super.executaSalvar();

		ab83BO.gravarEventosAndUltimoPeriodoAquisitivoByTrab(ab, fb011s, fb10);

		return ab;
	}

	@Override
	protected void posSalvar(boolean sucesso) {
		if (curriculo != null) {
			try {
				new MultitecSwingThread("Aguarde...", true) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						SRH3022BO srh3022BO = ProcessoMultitec.factory.getSRH3022BO();
						srh3022BO.setControleThread(getControleThread());
						srh3022BO.inserirCodigoSFP(curriculo, txtAb83codigo.getValorString());
						return true;
					}
				}.iniciaExecucao();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao inserir código SFP no currículo.");
			}
		}
		super.posSalvar(sucesso);
	}

	private void btnImportarOkActionPerformed(ActionEvent evt) {
		try {
			String ab83codigoStr = txtImportarcodigo.getText();
			String empresa = txtImportarEmpresa.getText();

			if (ab83codigoStr != null && empresa != null) {
				Ab83 ab83 = ab83dao.findAb83ByCodigoAndEmpresa(ab83codigoStr, empresa);

				if (ab83 != null) {
					// Chama o diálogo para o usuário escolher o que será importado para o novo
					// trabalhador
					CGS4001P1 tela = new CGS4001P1(this, ab83, empresa);
					tela.setVisible(true);

					// Obtem o que o usuário escolheu importar para o novo trabalhador
					fb011s = tela.getFb011s();
					fb10 = tela.getFb10();
					if (tela != null) {
						tela.dispose();
					}

					// Copia os dados do trabalhador que está sendo importado para o
					// componente
					exibirObjeto(ab83);

					// Obter código do trabalhador, pois código do trabalhador importado não
					// pode ser mantido
					obterCodigoTrabalhador();
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao importar trabalhador.");
		} finally {
			txtImportarcodigo.setText("");
			txtImportarEmpresa.setText("");
		}
	}

	private void btnCepActionPerformed(ActionEvent evt) {
		TelaConsultaCep tela = new TelaConsultaCep(this);
		tela.setVisible(true);

		controleAa62cep.setObjetoIdTextFieldNavegacao(tela.getIdAa62());

		tela.dispose();
	}

	private void btnCepIeeActionPerformed(ActionEvent evt) {
		TelaConsultaCep tela = new TelaConsultaCep(this);
		tela.setVisible(true);

		controleAa62cepIee.setObjetoIdTextFieldNavegacao(tela.getIdAa62());

		tela.dispose();
	}

	private void btnCepAieActionPerformed(ActionEvent evt) {
		TelaConsultaCep tela = new TelaConsultaCep(this);
		tela.setVisible(true);

		controleAa62cepAie.setObjetoIdTextFieldNavegacao(tela.getIdAa62());

		tela.dispose();
	}

	private void txtAb83dtadmisFocusLost(FocusEvent evt) {
		txtAb83dtic.setValor(null);
		txtAb83dtfc.setValor(null);

		Ab96 objeto = (Ab96) controleAb96sindsindical.getObjeto();

		if (objeto != null && txtAb83dtadmis.getValorDate() != null) {
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(txtAb83dtadmis.getValorDate());
			if (objeto.getAb96exp() != null) {

				calendar.add(Calendar.DAY_OF_MONTH, objeto.getAb96exp().intValue() - 1);

				txtAb83dtic.setValor(calendar.getTime());

				if (objeto.getAb96renovexp() != null) {
					calendar.add(Calendar.DAY_OF_MONTH, objeto.getAb96renovexp());
					txtAb83dtfc.setValor(calendar.getTime());
				}
			}
		}
	}

	@Override
	public ParametrosWhere getWhereNavegacao() {
		ParametrosWhere whereNavegacao = super.getWhereNavegacao();
		if (situacao != null) {
			whereNavegacao.addWhere("", situacao);
		}
		if (tipo != null) {
			whereNavegacao.addWhere("", tipo);
		}

		return whereNavegacao;
	}

	private void nvgAb83cargoFocusLost(FocusEvent evt) {
		try {
			Ab98 objeto = (Ab98) controleAb98cargo.getObjeto();

			if (objeto != null) {
				txtAb83salvlr.setValor(objeto.getAb98salario());
			} else {
				txtAb83salvlr.setValor(new Decimal(0));
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir salário.");
		}
	}

	private void txtAb83codigoFocusLost(FocusEvent evt) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	private void txtAb83CPFFocusLost(FocusEvent evt) {
		try {
			// Valida CPF
			Validacoes validacoes = new Validacoes();
			if (txtAb83CPF.getValorString() != null && txtAb83CPF.getValorString().length() > 0) {
				String cpfNumeros = StringUtils.filtrarNumeros(txtAb83CPF.getValorString());
				if (cpfNumeros.length() == 11) {
					if (!validacoes.validaCPF(cpfNumeros)) {
						Mensagem.exibirMensagem("CPF inválido.", TipoMensagem.INFORMATION);
						txtAb83CPF.requestFocus();
					}
				} else {
					Mensagem.exibirMensagem("CPF com quantidade de dígitos incorreto.", TipoMensagem.INFORMATION);
					txtAb83CPF.requestFocus();
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao validar CPF.");
		}
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		String codigoMaiusculo = txtAb83codigo.getValorString() == null ? null : txtAb83codigo
				.getValorString().toUpperCase();

		return ParametrosWhere.createWhere("UPPER(ab83codigo) = :codigo" + RootDAO.getWherePadrao("AND",
				Ab83.class, getIdClientServer()), "codigo", codigoMaiusculo);
	}

	@Override
	public String[] getCamposListar() {
		final String[] camposFixos = {"ab83codigo;Código", "ab83nome;Nome",
				"ab83codaux;Código Auxiliar", "ab83endereco;Endereço", "ab83complem;Complemento",
				"ab83numero;Número", "ab83bairro;Bairro", "aa601nome;Município", "aa66nome;País",
				"aa62cep;Cep", "ab83cp;Caixa Postal", "ab83ddd1;DDD1", "ab83fone1;Fone1",
				"ab83ddd2;DDD2", "ab83fone2;Fone2", "ab83email;Email", "ab83pai;Pai",
				"ab83mae;Mãe", "ab83nasc;Nascimento", "ab83nat;Naturalidade",
				"ab19nac.ab19descr;Nacionalidade", "ab83dtcheg;Chegada ao Brasil",
				"aa46descr;Grau de Instrução", "aa49codigo;Código da Raça/Cor",
				"aa49descr;Descrição da Raça/Cor", "ab83sexo;Sexo",
				"aa47codigo;Código do Estado Civil", "aa47descr;Descrição do Estado Civil",
				"ab83cpf;CPF", "ab83rg;RG", "ab83rgexped;Data da Expedição", "ab83rgee;Estado Expedidor",
				"ab83rgoe;Orgão Expedidor", "ab83nit;PIS/PASEP", "ab83ctpsnum;CTPS: Número",
				"ab83ctpsserie;CTPS: Série", "ab83ctpsee;CTPS: Estado emissor",
				"ab83ctpsdtemis;CTPS: Data de emissão", "ab83cnh;CNH: Número",
				"ab83cnhcat;CNH: Categoria", "ab83cnhdtvcto;CNH: Vencimento",
				"ab83tenum;Título Eleitoral: Número", "ab83tezona;Título Eleitoral: Zona",
				"ab83tesecao;Título Eleitoral: Seção", "ab83tipo;Tipo", "ab20codigo;Centro de Custo",
				"ab20nome;Descrição do Centro de Custo", "aa45descr;Admissão CAGED",
				"ab83dtadmis;Data de Admissão", "ab83hs;Horas Semanais", "ab98codigo;Cargo",
				"ab98nome;Descrição do Cargo", "ab19cbo.ab19codigo;CBO", "ab83salfv;Salário",
				"ab83salvlr;Valor do Salário", "ab83ci;Controle Interno",
				"ab83saltipo;Tipo do Salário", "ab96nome;Sindicato", "ab83tsind;Trabalhador Sindicalizado",
				"ab83cs;Contribuição Sindical", "ab94nome;Causa da Rescisão", "ab83dtres;Data da Rescisão",
				"ab83dtpgres;Pagamento da Rescisão", "ab88nome;Divisão Horas Extras",
				"ab83sca;Vinculado ao SCA", "ab89codigo;Horário", "ab89nome;Descrição do Horário",
				"ab83aplichor;Aplicação do Horário", "ab83hc;Horário do crachá",
				"ab83hd;Horário de Descanso", "ab83contribinss;Contribuinte do INSS",
				"ab19vincemp.ab19descr;Vínculo empregatício", "aa44descr;Categoria",
				"ab19oco.ab19descr;Ocorrência", "ab83dtic;Data Inicial do contrato",
				"ab83dtfc;Data Final do Contrato", "ab83ut;Unidade de Trabalho",
				"ab19tsrais.ab19descr;Salário RAIS", "ab19admisrais.ab19descr;Admissão RAIS",
				"ab83aprendiz;Aprendiz", "ab83cipa;CIPA", "ab83dtexmedico;Exame Médico",
				"ab83pat;Participante do PAT", "ab83alvara;Alvará Judicial",
				"ab45codigo;Código do Banco", "ab45nome;Nome do Banco", "ab83conta;Conta",
				"ab83digcta;Dígito da Conta", "ab83agencia;Agência", "ab83digagencia;Dígito da Agência",
				"ab19tpcontrato.ab19descr;Tipo de Contrato", "ab83obscad;Observações Cadastrais",
				"ab83obstrab;Observações da Ficha do Trabalhador",
				"ab83du;Data e Usuário da última manutenção", "ab83nv;Nível de Acesso"};

		List list = new ArrayList<>();
		for (String chave : new TreeSet<String>(mapCamposConteudo.keySet())) {
			list.add(chave + ";" + mapCamposConteudo.get(chave));
		}
		final String[] camposDinamicos = (String[]) list.toArray(new String[0]);

		final String[] todosCampos = new String[camposFixos.length + camposDinamicos.length];
		System.arraycopy(camposFixos, 0, todosCampos, 0, camposFixos.length);
		System.arraycopy(camposDinamicos, 0, todosCampos, camposFixos.length,
				camposDinamicos.length);

		return todosCampos;
	}

	private void exibeConteudoNomeValor(Map<String, String> map, String key) {
		// Obtém o conteúdo do campo
		String value = map != null && map.size() > 0 ? map.get(key) : null;
		if (value != null) {
			// Exibe o conteúdo do campo quando estiver preenchido
			String label = null;
			if (key.startsWith("AB83VLR")) {
				label = "AB83VLR" + Integer.parseInt(key.substring(7));
			} else if (key.startsWith("AB83VL")) {
				label = "AB83VLR" + Integer.parseInt(key.substring(6));
			} else {
				label = key;
			}
			mapCamposConteudo.put(label, value);
		}
	}

	private void obterCodigoTrabalhador() {
		// Limpa o campo
		txtAb83codigo.setText("");

		// Obtem o último código gerado para o tipo selecionado
		String ultimoCodigo = ab83dao.findUltimoCodigoAb83(tipo != null ? tipo : "");

		// Tenta configurar o código
		if (ultimoCodigo != null) {
			// Verifica se somente dígitos (numerico)
			boolean somenteDigitos = true;
			for (int i = 0; i < ultimoCodigo.length(); i++) {
				if (!Character.isDigit(ultimoCodigo.charAt(i))) {
					somenteDigitos = false;
					break;
				}
			}

			// Se somente dígitos
			if (somenteDigitos) {
				// Converte para numérico
				Long ultimoCodigoNum = Long.parseLong(ultimoCodigo);
				Long proximoCodigo = ultimoCodigoNum + 1L;

				// Define o novo código
				txtAb83codigo.setValor(String.format("%0" + ultimoCodigo.length() + "d",
						proximoCodigo));
			}
		}
	}

	public TabbedPane getTabPrincipal() {
		return tabPrincipal;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblAb83endereco() {
		return lblAb83endereco;
	}

	public TextFieldString getTxtAb83endereco() {
		return txtAb83endereco;
	}

	public Label getLblAa62cep() {
		return lblAa62cep;
	}

	public TextFieldNavegacao getNvgAa62cep() {
		return nvgAa62cep;
	}

	public Panel getPanel35() {
		return panel35;
	}

	public Label getLblAb83cnh() {
		return lblAb83cnh;
	}

	public TextFieldString getTxtAb83cnh() {
		return txtAb83cnh;
	}

	public TextFieldData getTxtAb83cnhdtvcto() {
		return txtAb83cnhdtvcto;
	}

	public Label getLblAb83cnhdtvcto() {
		return lblAb83cnhdtvcto;
	}

	public TextFieldString getTxtAb83cnhcat() {
		return txtAb83cnhcat;
	}

	public Label getLblAb83cnhcat() {
		return lblAb83cnhcat;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtAb83CnhDtExped() {
		return txtAb83CnhDtExped;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldString getTxtAb83CnhUf() {
		return txtAb83CnhUf;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtAb83CnhPriHab() {
		return txtAb83CnhPriHab;
	}

	public Panel getPanel33() {
		return panel33;
	}

	public Label getLblAb83ctpsnum() {
		return lblAb83ctpsnum;
	}

	public TextFieldString getTxtAb83ctpsnum() {
		return txtAb83ctpsnum;
	}

	public Label getLblAb83ctpsserie() {
		return lblAb83ctpsserie;
	}

	public TextFieldString getTxtAb83ctpsserie() {
		return txtAb83ctpsserie;
	}

	public Label getLblAb83ctpsee() {
		return lblAb83ctpsee;
	}

	public TextFieldString getTxtAb83ctpsee() {
		return txtAb83ctpsee;
	}

	public TextFieldData getTxtAb83ctpsdtemis() {
		return txtAb83ctpsdtemis;
	}

	public Label getLblAb83ctpsdtemis() {
		return lblAb83ctpsdtemis;
	}

	public Label getLblAb83cp() {
		return lblAb83cp;
	}

	public TextFieldInteger getTxtAb83cp() {
		return txtAb83cp;
	}

	public Panel getPanel37() {
		return panel37;
	}

	public TextFieldData getTxtAb83rgexped() {
		return txtAb83rgexped;
	}

	public Label getLblAb83rgexped() {
		return lblAb83rgexped;
	}

}

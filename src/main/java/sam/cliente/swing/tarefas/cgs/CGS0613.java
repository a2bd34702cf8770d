package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa50DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab510DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa50;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab510;

/**
 * <p> Itens ou Insumos. PROCEDURES:<BR>
 * [I] 1) verificarGrauDig();<BR>
 * 2) somarDigitosGraus();<BR>
 * 3) lerItem();<BR>
 * 4) salvarGrupo();<BR>
 * [A] 1) verificarGrauDig();<BR>
 * 2) somarDigitosGraus();<BR>
 * 3) lerItem();<BR>
 * 4) salvarGrupo();<BR>
 *
 */
public class CGS0613 extends TelaCadastro {
//Componentes

	private Label lblAb50codigo2;
	private TextFieldString txtAb50codigo;
	private Label label14;
	private TextFieldString txtAa50na;
	private Label lblAa50descr1;
	private ScrollPane scrollPane1;
	private TextArea txtAa50descr;
	private Label lblAb50ean2;
	private TextFieldString txtAb50ean;
	private Label lblAb50umv;
	private TextFieldNavegacao nvgAb50umv;
	private CheckBox chkAb50movest;
	private TextFieldString txtAb50livre;
	private Label lblAb50livre;
	private ControleDeNavegacao controleAb50umv;
	private Aa50DAO aa50Dao;
	private Ab01DAO ab01Dao;
	private Ab50DAO ab50Dao;
	private Ab510DAO ab510Dao;
	private int qtGrauProd;//Quantidade do grau do Produto
	private int[] qtDigProd;//Quantidade de digitos do Produto
	private boolean isGrupo;//Indica se é produto ou grupo

	/**
	 * Construtor da tela.
	 */
	public CGS0613(Frame framePai) {
		super(framePai, new Ab50(), new String[] {
			"ab50codigo;C\u00f3digo", "aa50na;Nome Abreviado", "aa50descr;Descri\u00e7\u00e3o", "ab50ean;EAN", "ab50umv;Unid. Venda", "ab50movest;Movimentar estoque" }, new String[] {
			"ab50codigo;C\u00f3digo;C", "aa50na;Nome Abreviado;N", "aa50descr;Descri\u00e7\u00e3o;N", "ab50ean;EAN;N", "ab50umv;Unid. Venda;N", "ab50movest;Movimentar estoque;N" },
			"INNER JOIN Aa50 ON ab50item = aa50id ");
		setTitle("CGS0613 - Itens");
		initComponents();
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {
		lblAb50codigo2 = new Label();
		txtAb50codigo = new TextFieldString();
		label14 = new Label();
		txtAa50na = new TextFieldString();
		lblAa50descr1 = new Label();
		scrollPane1 = new ScrollPane();
		txtAa50descr = new TextArea();
		lblAb50ean2 = new Label();
		txtAb50ean = new TextFieldString();
		lblAb50umv = new Label();
		nvgAb50umv = new TextFieldNavegacao();
		chkAb50movest = new CheckBox();
		txtAb50livre = new TextFieldString();
		lblAb50livre = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ---- lblAb50codigo2 ----
		lblAb50codigo2.setText("C\u00f3digo");
		lblAb50codigo2.setHorizontalAlignment(SwingConstants.LEFT);
		contentPane.add(lblAb50codigo2);
		lblAb50codigo2.setBounds(4, 10, 36, 13);

		// ---- txtAb50codigo ----
		txtAb50codigo.setMaxLength(15);
		txtAb50codigo.setPattern('U');
		txtAb50codigo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(FocusEvent e) {
				txtAb50codigoFocusGained(e);
			}

			@Override
			public void focusLost(FocusEvent e) {
				txtAb50codigoFocusLost(e);
			}
		});
		txtAb50codigo.addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent e) {
				txtAb50codigoKeyReleased(e);
			}
		});
		contentPane.add(txtAb50codigo);
		txtAb50codigo.setBounds(53, 2, 113, 21);

		// ---- label14 ----
		label14.setText("Nome");
		label14.setHorizontalAlignment(SwingConstants.LEFT);
		contentPane.add(label14);
		label14.setBounds(206, 9, 29, 14);

		// ---- txtAa50na ----
		txtAa50na.setMaxLength(30);
		txtAa50na.setEnabled(false);
		txtAa50na.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				txtAa50naFocusLost(e);
			}
		});
		contentPane.add(txtAa50na);
		txtAa50na.setBounds(246, 2, 218, 21);

		// ---- lblAa50descr1 ----
		lblAa50descr1.setText("Descri\u00e7\u00e3o");
		lblAa50descr1.setHorizontalAlignment(SwingConstants.LEFT);
		contentPane.add(lblAa50descr1);
		lblAa50descr1.setBounds(4, 35, 48, 14);

		// ======== scrollPane1 ========
		{
			// ---- txtAa50descr ----
			txtAa50descr.setMaxLength(120);
			scrollPane1.setViewportView(txtAa50descr);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(53, 35, 411, 49);

		// ---- lblAb50ean2 ----
		lblAb50ean2.setText("EAN");
		lblAb50ean2.setHorizontalAlignment(SwingConstants.LEFT);
		contentPane.add(lblAb50ean2);
		lblAb50ean2.setBounds(4, 102, 24, 13);

		// ---- txtAb50ean ----
		txtAb50ean.setMaxLength(15);
		contentPane.add(txtAb50ean);
		txtAb50ean.setBounds(53, 94, 113, 21);

		// ---- lblAb50umv ----
		lblAb50umv.setText("UMV");
		contentPane.add(lblAb50umv);
		lblAb50umv.setBounds(4, 132, 27, 14);

		// ---- nvgAb50umv ----
		nvgAb50umv.setMaxLength(6);
		contentPane.add(nvgAb50umv);
		nvgAb50umv.setBounds(53, 125, 79, 21);

		// ---- chkAb50movest ----
		chkAb50movest.setText("Movimenta estoque");
		contentPane.add(chkAb50movest);
		chkAb50movest.setBounds(154, 131, 127, 15);

		// ---- txtAb50livre ----
		txtAb50livre.setMaxLength(15);
		contentPane.add(txtAb50livre);
		txtAb50livre.setBounds(270, 94, 113, 21);

		// ---- lblAb50livre ----
		lblAb50livre.setHorizontalAlignment(SwingConstants.RIGHT);
		lblAb50livre.setText("Livre");
		contentPane.add(lblAb50livre);
		lblAb50livre.setBounds(168, 102, 96, 13);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		// JFormDesigner - End of component initialization //GEN-END:initComponents
		aa50Dao = RootDAO.factory.getAa50DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		ab510Dao = RootDAO.factory.getAb510DAO();
		controleAb50umv = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer flag) {
				// Unit lookup is limited to Ab19 rows of group 13 within the current company.
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, CGS0613.this.getIdClientServer()), "grupo", Integer.valueOf(13));
			}
		};
		controleAb50umv.adicionaComponente(nvgAb50umv, "ab19codigo");
		super.setComponenteFocoDefault(txtAb50codigo);
		super.setFocusOrder(txtAb50codigo, txtAa50na, txtAa50descr, txtAb50ean, txtAb50livre, nvgAb50umv, chkAb50movest);
	}//GEN-LAST:initComponents

	@Override
	protected void windowLoad() {
		  // Degree widths must be loaded before the code field handlers run, since they index
		  // qtDigProd.
		  somarDigitosGraus();
		  exibeDadosLivres();
	}

	@Override
	protected void operarTela() {
		if(super.getOperacao().equals("a")) {
			txtAb50codigo.setHabilitado(false);
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec e) {
		final Ab50 ab50 = (Ab50) e;
		final Aa50 aa = ab50.getAa50();
		txtAa50na.setValor(aa.getAa50na());
		txtAa50descr.setValor(aa.getAa50descr());
		txtAb50codigo.setValor(ab50.getAb50codigo());
		txtAb50ean.setValor(ab50.getAb50ean());
		txtAb50livre.setValor(ab50.getAb50livre());
		nvgAb50umv.setText(ab50.getAb50umv());
		chkAb50movest.setSelected(ab50.getAb50movest().equals(1));
		txtNivel.setValor(ab50.getAb50nv());
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (txtAa50na.getValorString() == null) {
			throw new ValidacaoCadastroException("Necessário informar o Nome Abreviado.", "aa50na");
		} else if (txtAa50na.getText().contains("\\") ||
				txtAa50na.getText().contains("'") ||
				txtAa50na.getText().contains("\"")) {
			throw new ValidacaoCadastroException("Nome Abreviado não deve conter caracteres como \\ ' ou \".", "aa50na");
		} else if (txtAa50descr.getText().contains("\\") ||
				txtAa50descr.getText().contains("'") ||
				txtAa50descr.getText().contains("\"")) {
			throw new ValidacaoCadastroException("Descrição não deve conter caracteres como \\ ' ou \".", "aa50descr");
		} else {
			//caso o usuário queira inserir um item e já houver um insumo com o mesmo nome abreviado
			//impede operação por este cadastro
			if (super.getOperacao().equals("i")) {
				// Blocks an insert only when the abbreviated name already belongs to a record with
				// mps 1; a name used only by other types may still be shared and is handled in
				// executaSalvar.
				final Aa50 aa50 = aa50Dao.findByUniqueKeySemUpper(txtAa50na.getValorString());
				//se existir e já for produto
				if (aa50 != null && ab50Dao.findByItemAndMPS(aa50.getAa50id(), 1)) {
					throw new ValidacaoCadastroException("Este item já foi caracterizado como produto.", "aa50na");
				}
			}
			//passa o id se for alteração pois pode haver códigos com letras maiúsculas ou minúsculas
			//passa o id, do contrário o ean válido não poderia ser o mesmo que ele mesmo já atribuíu.
			final Long id = super.getOperacao().equals("a") ? super.getRegistro().getValorId() : null;
			//caso haja ean e seja diferente de Zero
			if (txtAb50ean.getText().trim().length() > 0) {
				//procura por ean existente em todos os itens
				final Ab50 ab50 = ab50Dao.findByCodigoAndEAN(id, txtAb50ean.getValorString());
				if (ab50 != null) {
					//obtém a descrição do tipo para compor a mensagem do ean repetido
					String tipo = ab50.getAb50mps().intValue() == 0 ? " material " : ab50.getAb50mps().intValue() == 1 ? " produto " : " serviço ";
					throw new ValidacaoCadastroException("Código ean já existe para o " + tipo + ab50.getAb50codigo()
							+ "-" + ab50.getAa50().getAa50na() + ".", "ab50ean");
				}
			}
			//caso haja código livre, consulta se ele já existe antes de gravá-lo
			if (txtAb50livre.getText().trim().length() > 0) {
				//procura por código livre existente em todos os itens
				final Ab50 ab50 = ab50Dao.findByCodigoAndLivre(id, txtAb50livre.getValorString());
				if (ab50 != null) {
					//obtém a descrição do tipo para compor a mensagem do código livre repetido
					String tipo = ab50.getAb50mps().intValue() == 0 ? " material " : ab50.getAb50mps().intValue() == 1 ? " produto " : " serviço ";
					// A repeated free code is only a warning: answer 1 aborts, any other answer
					// lets saving go on. A repeated EAN always aborts.
					if (Mensagem.exibirMensagem(lblAb50livre.getText() + " já existe para o " + tipo + ab50.getAb50codigo()
							+ "-" + ab50.getAa50().getAa50na() + ".\n Deseja continuar a gravação assim mesmo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
						throw new ValidacaoCadastroException("Gravação interrompida para não repetir código livre.", "ab50livre");
					}
				}
			}
			//confirma se o usuário tem acesso a este cadastro
			final Decimal usuAcessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
			// ACESSOPROD equal to 0 forbids saving products.
			if (usuAcessoProd.compareTo(0.0) == 0) {
				throw new ValidacaoCadastroException("O usuário corrente não tem acesso a produtos. "
						+ "Portanto, o mesmo não poderá gravá-los.");
			}
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Aa50 aa = null;
		EntidadeMultitec eMultitec = null;
		final String na = txtAa50na.getValorString();
		Long idDeleteAa50 = null;
		// On insert an existing Aa50 with the same abbreviated name is reused, so several Ab50
		// rows can share one name and description.
		if (getOperacao().equals("i")) {
			Ab50 ab = new Ab50();
			// Testa se a chave de negócio que identifica a Aa50 já não existe
			aa = aa50Dao.findByUniqueKeySemUpper(na);
			//caso o registro seja nulo, pois não foi encontrado.
			if (aa == null) {
				//cria uma nova Aa50 para ser persistida!
				aa = new Aa50();
			} else {
				//pergunta ao usuário se deseja compartilhar o mesmo nome abreviado
				if (Mensagem.exibirMensagem("O nome abreviado " + na + " está sendo utilizado por outros registros.\n"
						+ "Deseja utilizá-lo também neste registro?\n"
						+ "Sim: este e outros registros compartilharão mesmo nome abreviado e descrição.\n"
						+ "Não: (Preferência) interrompe gravação da inclusão para que seja digitado outro nome abreviado.", TipoMensagem.QUESTION, 1) == JOptionPane.NO_OPTION) {
					throw new ValidacaoException("Inclusão cancelada para que seja digitado novo nome abreviado.");
				}
			}
			//compõe os valores da Aa50 que a impossibilite estar nula quando for persistido o Ab50!
			comporAa50(aa);
			//salva a Aa50 antes de salvar a Ab50
			aa50Dao.saveOrUpdate(aa);
			ab.setAa50(aa);
			eMultitec = ab;
		} 
		//operação: alterar
		else {
			Aa50 aa50 = null;
			Ab50 ab50 = (Ab50) super.getRegistro();
			aa50 = ab50.getAa50();
			Aa50 aa50Pesquisado = aa50Dao.findByUniqueKeySemUpper(na);
			//caso exista o Na anteriormente utilizado em outro registro, atualiza o Ab50 para apontar para ele
			if (aa50Pesquisado != null) {
				if (aa50Pesquisado.getAa50id().equals(aa50.getAa50id())) {
					aa50 = aa50;
				} else if (Mensagem.exibirMensagem("O nome abreviado " + na + " já está sendo utilizado por outros registros.\n"
						+ "Deseja compartilhar também neste registro ?\n"
						+ "Sim: este registro assume o mesmo nome abreviado de outros registros.\n"
						+ "Não: (Preferência) interrompe gravação da alteração para que seja digitado outro nome abreviado.", TipoMensagem.QUESTION, 1) != JOptionPane.YES_OPTION) {
					throw new ValidacaoException("Alteração cancelada para que seja digitado novo nome abreviado.");
				} else {
					//assume o Aa50 existente e guarda o antigo para exclusão, caso fique sem vínculo.
					aa50 = aa50Pesquisado;
					idDeleteAa50 = ab50.getAa50().getAa50id();
				}
			} //caso não encontre Aa50...
			else {
				//caso já exista em outros registros, informa para alterar todos de uma vez, do contrário, apenas o atual.
				if (ab50Dao.findRegistrosUtilizantesByIdAa50(ab50.getAb50id(), ab50.getAa50().getAa50id()).intValue() > 0) {
					if (Mensagem.exibirMensagem("O nome abreviado (antigo) " + ab50.getAa50().getAa50na() + " está sendo "
							+ "utilizado por outros registros.\n"
							+ "Deseja alterar todos para " + na + " ?\n"
							+ "Sim: altera todos os registros, inclusive este.\n"
							+ "Não: (Preferência) altera apenas este registro.", TipoMensagem.QUESTION, 1) == JOptionPane.YES_OPTION) {
						aa50 = aa50;
					} else {//nao atualiza para que crie um novo
						aa50 = new Aa50();
					}
				}
			}
			comporAa50(aa50);
			aa50Dao.saveOrUpdate(aa50);
			ab50.setAa50(aa50);
			eMultitec = ab50;
		}
		//compõe os valores de Ab50
		comporObjeto(eMultitec);
		final Ab50 ab502Salvar = (Ab50) eMultitec;
		ab50Dao.saveOrUpdate(ab502Salvar);
		//caso seja a operação alterar, irá deletar o Aa50 substituído anteriormente.
		if (idDeleteAa50 != null) {
			final List aa50s = aa50Dao.findAa50idsSemAb50Vinculado(idDeleteAa50);
			aa50Dao.deleteAa50(aa50s);
		}
		return eMultitec;
	}

	/**
	 * Compõe o campos referentes ao registro Aa50.
	 * @param aa
	 */
	private void comporAa50(Aa50 aa) {

		aa.setAa50na(txtAa50na.getValorString());
		aa.setAa50descr(txtAa50descr.getValorString());
//não exibido na tela
		aa.setAa50bruto(new Decimal(0));
		aa.setAa50liq(new Decimal(0));
		aa.setAa50codenq(0);
		aa.setAa50du(super.getDataUsrUltimaAlteracao());
		aa.setAa50nv(txtNivel.getValorInteger());
		//monta o ab510 caso seja alterar e mude descrição
		if (super.getOperacao().equals("a")) {
			final Aa50 aa502Salvar = aa50Dao.get(aa.getAa50id(), false);
			// This must run before saveOrUpdate writes the new description, or the stored value
			// read here would already be the new one.
			if (aa502Salvar != null && aa502Salvar.getAa50descr() != null && !aa502Salvar.getAa50descr().equalsIgnoreCase(aa.getAa50descr())) {
				for (Ab50 ab : (List<Ab50>) (List) ab50Dao.findAllByAa50(aa.getAa50id())) {
					comporAb510(ab, "aa50descr", aa502Salvar.getAa50descr());
				}
			}
		}
	}

	/**
	 * Método que compõe o Ab510 de acordo com as variações ocorridas
	 * neste cadastro.
	 * @param ab50
	 * @param campo
	 * @param conteudoAnt
	 */
	private void comporAb510(Ab50 ab50, String campo, String conteudoAnt) {
		//consulta chave única composta por AB50ID + DATA + CAMPO para obter o AB510 exclusivo.
		Ab510 ab510 = ab510Dao.findByUniqueKey(ab50.getAb50id(), new Date(), campo);
		if (ab510 == null) {
			ab510 = new Ab510();
		}
		ab510.setAb50(ab50);
		ab510.setAb510campo(campo);
		ab510.setAb510conteudoant(conteudoAnt);
		ab510.setAb510data(new Date());
		ab50.addToAb510s(ab510);
	}

	@Override
	protected void comporObjeto(EntidadeMultitec e) throws ThreadCanceladaException {
		Ab50 ab50 = (Ab50) e;
		// This screen always saves mps 1; the fields below that are not on screen get fixed
		// defaults on every save, so a change overwrites any other values.
		ab50.setAb50mps(1);//ítem
		ab50.setAb50codigo(txtAb50codigo.getValorString());
		ab50.setAb50ean(txtAb50ean.getValorString());
		ab50.setAb50livre(txtAb50livre.getValorString());
		if (super.getOperacao().equals("i")) {
			ab50.setAb50grupo(isGrupo ? 1 : 0);
		}
		ab50.setAb50umv(nvgAb50umv.getValorString());
//não exibido na tela
		ab50.setAb50fcfv(new Decimal(1));
		ab50.setAb50fcvv(new Decimal(1));
		ab50.setAb50fcvu(new Decimal(1));
		ab50.setAb50fcvi(new Decimal(1));
		ab50.setAb50fcui(new Decimal(1));
		ab50.setAb50fcuc(new Decimal(1));
		ab50.setAb50tipo(0);
		ab50.setAb50inv(0);
		ab50.setAb50itemterc(0);
		ab50.setAb50class("04");
		ab50.setAb50tiporec(2);
		ab50.setAb50rastreavel(0);

		ab50.setAb50txcom0(new Decimal(0));
		ab50.setAb50txcom1(new Decimal(0));
		ab50.setAb50txcom2(new Decimal(0));
		ab50.setAb50txcom3(new Decimal(0));
		ab50.setAb50txcom4(new Decimal(0));
		ab50.setAb50vlr0(new Decimal(0));
		ab50.setAb50vlr1(new Decimal(0));
		ab50.setAb50vlr2(new Decimal(0));
		ab50.setAb50vlr3(new Decimal(0));
		ab50.setAb50vlr4(new Decimal(0));
		ab50.setAb50vlr5(new Decimal(0));
		ab50.setAb50vlr6(new Decimal(0));
		ab50.setAb50vlr7(new Decimal(0));
		ab50.setAb50vlr8(new Decimal(0));
		ab50.setAb50vlr9(new Decimal(0));
		ab50.setAb50vlr10(new Decimal(0));
		ab50.setAb50vlr11(new Decimal(0));
		ab50.setAb50vlr12(new Decimal(0));
		ab50.setAb50vlr13(new Decimal(0));
		ab50.setAb50vlr14(new Decimal(0));
		ab50.setAb50vlr15(new Decimal(0));
		ab50.setAb50vlr16(new Decimal(0));
		ab50.setAb50vlr17(new Decimal(0));
		ab50.setAb50vlr18(new Decimal(0));
		ab50.setAb50vlr19(new Decimal(0));
		ab50.setAb50fcusodnf(new Decimal(0));
		ab50.setAb50icmsdif(0);
		ab50.setAb50pontos(new Decimal(0));
		ab50.setAb50estmax(new Decimal(0));
		ab50.setAb50estmin(new Decimal(0));
		ab50.setAb50estseg(new Decimal(0));
		ab50.setAb50ptoped(new Decimal(0));
		ab50.setAb50calcniveis(0);
		ab50.setAb50leadtime(0);
		ab50.setAb50lotemin(new Decimal(0));
		ab50.setAb50multilote(new Decimal(0));
		ab50.setAb50cprahomol(0);
		ab50.setAb50nivelcpra(0);
		ab50.setAb50nivelvda(0);
		ab50.setAb50pmant(new Decimal(0));
		ab50.setAb50pmatu(new Decimal(0));
		ab50.setAb50custo(new Decimal(0));
		ab50.setAb50maior(new Decimal(0));
		ab50.setAb50menor(new Decimal(0));
		ab50.setAb50ultimo(new Decimal(0));
		ab50.setAb50precolivre(new Decimal(0));
		ab50.setAb50precolivre1(new Decimal(0));
		ab50.setAb50txindireto(new Decimal(0));
		ab50.setAb50txmargem(new Decimal(0));
		ab50.setAb50tximpostos(new Decimal(0));
		ab50.setAb50bcicmsstant(new Decimal(0));
		ab50.setAb50icmsstant(new Decimal(0));
		ab50.setAb50icmsstatu(new Decimal(0));
		ab50.setAb50bcicmsstatu(new Decimal(0));
		ab50.setAb50diasvalid(0);
		ab50.setAb50calcvalid(0);
		ab50.setAb50dispvenda(1);
		ab50.setAb50dispcompra(0);
		ab50.setAb50movest(chkAb50movest.isSelected() ? 1 : 0);
		ab50.setAb50cq(0);
		ab50.setAb50txamostra(new Decimal(0));
		ab50.setAb50loteserie(0);
		ab50.setAb50txtolera(new Decimal(0));
		ab50.setAb50atulctos(0);
		ab50.setAb50origemcred(0);
		ab50.setAb50clasreceita(0);
		ab50.setAb50csta(0);
		ab50.setAb50modbcicms(0);
		ab50.setAb50modbcicmsst(0);
		ab50.setAb50indiciss(0);
		ab50.setAb50incentivo(0);
		ab50.setAb50codtribiss(0);
		ab50.setAb50indescala(0);
		ab50.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab50.getNomeEmpCentralizadora()));
		ab50.setAb50du(super.getDataUsrUltimaAlteracao());
		ab50.setAb50nv(txtNivel.getValorInteger());
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec e) {
		ParametrosWhere parametrosWhere = super.comporObjetoBusca(e);
		// Code, name and description filters are added as prefix matches only when filled in.
		if (txtAb50codigo.getValorString() != null) {
			parametrosWhere.addWhere("AND", " UPPER(ab50codigo) like :codigo ", "codigo", txtAb50codigo.getValorString() + "%");
		}
		if (txtAa50na.getValorString() != null) {
			parametrosWhere.addWhere("AND", " UPPER(aa50na) like :na ", "na", txtAa50na.getValorString() + "%");
		}
		if (txtAa50descr.getValorString() != null) {
			parametrosWhere.addWhere("AND", " UPPER(aa50descr) like :descr ", "descr", txtAa50descr.getValorString() + "%");
		}
		return parametrosWhere;
	}

	@Override
	protected boolean preExcluir() {
		final Ab50 ab50 = (Ab50) super.getRegistro();
		// Deleting a group removes all lower degrees sharing its mps and code prefix, each with
		// its Aa50 when left unlinked.
		if (ab50.getAb50grupo().equals(1)) {
			if (Mensagem.exibirMensagem("Todos os graus inferiores serão excluídos do cadastro. Confirma a exclusão ?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
				return true;//pode operar o excluir.
			} else {
				return false;//não é para operar o excluir por este cadastro!
			}
		} else {
			return super.preExcluir();
		}
	}

	@Override
	protected void executaExcluir() throws Exception {
		final Ab50 ab50 = (Ab50) super.getRegistro();
		if (ab50.getAb50grupo().equals(1)) {//exclui hierarquia de grupos
			final Integer mps = ab50.getAb50mps();
			final String codigoHierarquica = ab50.getAb50codigo();
			//obtém a lista de elementos da hierarquia
			final ListResultSet lista = ab50Dao.findIdGrausInferioresByMPSAndCodigo(mps, codigoHierarquica);
			if (lista != null && lista.size() > 0) {
				for (int i = 0; i < lista.size(); i++) {
					//deleta o Aa50 e o Ab50
					Long idAa50 = lista.getLong(i, "ab50item");
					Long idAb50 = lista.getLong(i, "ab50id");
					//exclui o Ab50 pelo id
					ab50Dao.delete(idAb50);
					//obtém a lista de Aa50 para exclusão
					final List aa50s = aa50Dao.findAa50idsSemAb50Vinculado(idAa50);
					//deleta os Aa50 encontrados como não vinculados ao Ab50 excluído.
					aa50Dao.deleteAa50(aa50s);
				}
			}
		} else {//exclui unicamente o produto da hierarquia
			final Long idAa50 = ab50.getAa50().getAa50id();
			//exclui o Ab50 identificado.
			ab50Dao.delete(ab50);
			//obtém a lista de Aa50 para exclusão
			final List aa50s = aa50Dao.findAa50idsSemAb50Vinculado(idAa50);
			//deleta os Aa50 encontrados como não vinculados ao Ab50 excluído.
			aa50Dao.deleteAa50(aa50s);
		}
	}

	@Override
	public ParametrosWhere getWhereNavegacao() {
		ParametrosWhere params = ParametrosWhere.createWhere("ab50mps = 1 "
				+ RootDAO.getWherePadrao("AND", Ab50.class, "ab50", getIdClientServer()));
		return params;
	}
	////////////////////////////////
//	Procedures
	////////////////////////////////
	/**
	 * Na inclusão de um grupo, pede a confirmação da inclusão do grupo
	 * [nome abreviado] e, conforme a resposta, aciona a operação do Esc
	 * ou a do F9 da tela.
	 */
	public void salvarGrupo() {
		try {
			// Only acts when inserting a group; answer 1 behaves like Esc, anything else like F9.
			if ((super.getOperacao().equals("i")) && (isGrupo)) {
				if (Mensagem.exibirMensagem("Confirma a inclusão do grupo " + txtAa50na.getText() + "?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					super.getMenu().executeEsc();
				} else {
					super.getMenu().executeF9();
				}
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao salvar grupo.", e);
		}
	}

	/**
	 * Verifica, pela quantidade de dígitos do código, se o item é produto ou grupo.
	 * <br/><b>-> Se o código tiver a quantidade de digitos de um produto (ou igual a do ultimo grau) então o item é um produto.</b>
	 * <br/><b>-> Se o código tiver a quantidade de digitos de um grupo então o item é um grupo...</b>
	 */
	public void verificarGrauDig() {
		try {
			//verificar se ja existe este item como produto ou grupo
			if (((super.getOperacao().equals("i")) || (super.getOperacao().equals("a"))) && (txtAb50codigo.getText().trim().length() > 0)) {
				for (int i = 0; i < qtGrauProd; i++) {
					if ((qtGrauProd > 1) && (txtAb50codigo.getText().trim().length() < qtDigProd[i])) {
						isGrupo = false;
						break;
					}
					//caso o tamanho do codigo seja igual ao tamanho da quantidade de digitos no grau em questão,
					//é grupo se este grau não for o último
					if (txtAb50codigo.getText().trim().length() == qtDigProd[i]) {
						if (!lerItem()) {
							//o código pode já existir como produto, mesmo não lido como item
							if (ab50Dao.findByMpsAndCodigo(1, txtAb50codigo.getValorString()) != null) {
								return;
							}
							// Matching any boundary but the last makes the code a group; the last
							// boundary is always a product. With lengths 2, 5, 9: 5 characters is
							// a group, 9 is a product.
							isGrupo = qtGrauProd != (i + 1);
							txtAa50na.requestFocus();
						}
						break;
					}
				}
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao verificar grau e quantidade de dígitos do item.", e);
		}
	}

	/**
	 * Indica se já existe produto com o código informado.
	 */
	public boolean lerItem() {
		try {
			if (ab50Dao.findByUniqueKey(1, txtAb50codigo.getValorString()) != null) {
				return true;
			}
			return false;
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao ler item.", e);
		}
	}

	public void somarDigitosGraus() {
		try {
			setMensagem("Somando quantidade de dígitos dos graus do item");
			Map<String, Decimal> decMap = ab01Dao.findDecimalByCcp(new String[] { "QTGRAUPROD" }, "AB50");
			if ((decMap != null) && (decMap.size() > 0)) {
				for (String chave : decMap.keySet()) {
					Decimal valor = decMap.get(chave);
					if (chave.equals("QTGRAUPROD")) {
						qtGrauProd = valor.intValue();
					}
				}
			}//vetor utilizado para guardar os tamanhos de digitos dos graus do item.
			// The array is sized from QTGRAUPROD before the per-degree keys are read; if that
			// parameter is absent qtGrauProd stays 0, the array is empty and the focus handlers
			// that index qtDigProd[qtGrauProd - 1] throw.
			qtDigProd = new int[qtGrauProd];
			String[] vQtDigProd = new String[qtGrauProd];
			int j = 0;
			//preenche o tamanho dos vetores do parametros
			for (int i = 0; i < qtGrauProd; i++) {
				qtDigProd[i] = 0;
				vQtDigProd[j] = "QTDIGPROD" + (i + 1);
				j++;
			}
			decMap = ab01Dao.findDecimalByCcp(vQtDigProd, "AB50");
			if ((decMap != null) && (decMap.size() > 0)) {
				for (String chave : decMap.keySet()) {
					Decimal valor = decMap.get(chave);
					// Only one digit is read after the "QTDIGPROD" prefix, so the key for degree
					// 10 or above would map back to degree 1; degrees missing from the map keep 0
					// digits.
					if (chave.substring(0, 9).equals("QTDIGPROD")) {
						Integer parm = Integer.parseInt(chave.substring(9, 10));
						qtDigProd[parm - 1] = valor.intValue();
					}
				}
			}
			//somatório dos sub-graus dos itens
			for (int i = 0; i < qtGrauProd; i++) {
				if (i == 0) {
					qtDigProd[i] = qtDigProd[i];
				} else {
					qtDigProd[i] = qtDigProd[i - 1] + qtDigProd[i];
				}
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao somar quantidade de dígitos dos graus do item.", e);
		}
	}

	/**
	 * Exibe o rótulo do campo livre
	 */
	public void exibeDadosLivres() {
		try {
			setMensagem("Exibindo campos livres");
			// An unset AB50LIVRE parameter leaves the free-code label empty.
			lblAb50livre.setText((ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50") == null ? "" : ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50")));
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao exibir dados livres.", e);
		}
	}

	/**
	 * <P> NA SAÍDA DO FOCO DO CODIGO (ANTES DO NOME ABREVIADO) DO ITEM:<BR/>
	 * Permitir apenas a digitação de número(s) correspondente à quantidade de digitos
	 * do produto ou grupo informado.<BR/>
	 * O objetivo é preencher códigos de acordo com os tamanhos de digitos por grau!!
	 * @param e
	 */
	private void txtAb50codigoFocusLost(FocusEvent e) {
		try {
			// Comparison by reference, so it only matches when getOperacao returns the same String
			// instance as the literal "b".
			if (super.getOperacao() == "b"){
				return;
			}
			int digMinProd = 0;
			int digMaxProd = 0;
			// digRestAnt is the full product code length and digMinProd the length of the
			// next-to-last degree; a non-group code must be longer than digMinProd and no longer
			// than digRestAnt. Example: lengths 2, 5, 9 allow 6 to 9 characters.
			int digRestAnt = qtDigProd[(qtGrauProd - 1)];
			if (qtGrauProd == 1) {
				digMinProd = 0;
			} else {
				digMinProd = qtDigProd[(qtGrauProd - 2)];
			}
			//caso o codigo não seja de grupo e a quantidade de caractectes esteja fora do intervalo
			if (!isGrupo && ((txtAb50codigo.getText().trim().length() <= digMinProd) || (txtAb50codigo.getText().trim().length() > digRestAnt))) {
				//e maior que zero (nao será informada a mensagem ao usuário para deixá-lo em branco)
				if (txtAb50codigo.getText().trim().length() > 0) {
					Mensagem.exibirMensagem("A quantidade de dígitos do código deve estar entre "
							+ (digMinProd + 1) + " e " + digRestAnt + " para não ser considerado como grupo.", TipoMensagem.INFORMATION);
					txtAb50codigo.requestFocus();
					return;
				}
			}
			validaUniqueKey(getWhereValidacaoUniqueKey());
		} catch (Exception ex) {

			TelaErro.trataErro(ex, "Erro ao sair foco do código do item.");
		}
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		return ParametrosWhere.createWhere("ab50mps = 1 AND UPPER(ab50codigo) = :codigo "
				+ RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), new String[] { "codigo" }, new Object[] { txtAb50codigo.getValorString() });
	}

	private void txtAb50codigoFocusGained(FocusEvent e) {
		try {
			if (super.getOperacao() == "b"){
				return;
			}
			int digRestAnt = qtDigProd[(qtGrauProd - 1)];
			// The maximum length tracks the product code length; 13 is used when it is configured
			// as 0.
			txtAb50codigo.setMaxLength(digRestAnt > 0 ? digRestAnt : 13);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao receber o foco no código do item.");
		}
	}

	private void txtAb50codigoKeyReleased(KeyEvent e) {
		if (super.getOperacao() == "b"){
			return;
		}
		verificarGrauDig();
	}

	private void txtAa50naFocusLost(FocusEvent e) {
		try {
			validaUniqueKey(getWhereValidacaoUniqueKey());
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco do nome abreviado.");
		}
	}

	//Getters

	public Label getLblAb50codigo2() {
		return lblAb50codigo2;
	}

	public TextFieldString getTxtAb50codigo() {
		return txtAb50codigo;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldString getTxtAa50na() {
		return txtAa50na;
	}

	public Label getLblAa50descr1() {
		return lblAa50descr1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtAa50descr() {
		return txtAa50descr;
	}

	public Label getLblAb50ean2() {
		return lblAb50ean2;
	}

	public TextFieldString getTxtAb50ean() {
		return txtAb50ean;
	}

	public Label getLblAb50umv() {
		return lblAb50umv;
	}

	public TextFieldNavegacao getNvgAb50umv() {
		return nvgAb50umv;
	}

	public CheckBox getChkAb50movest() {
		return chkAb50movest;
	}

	public ControleDeNavegacao getControleAb50umv() {
		return controleAb50umv;
	}

	public int getQtGrauProd() {
		return qtGrauProd;
	}

	public int[] getQtDigProd() {
		return qtDigProd;
	}

	public boolean isGrupo() {
		return isGrupo;
	}
}

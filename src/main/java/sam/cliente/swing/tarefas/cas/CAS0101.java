/*
 * Shows the single license record in a password-gated window and lets the user edit only the
 * reseller contact fields and the expiration date. Opening the window first asks for a password,
 * which is checked against the stored reseller password or, when none is stored, against a value
 * derived from today's date. Each time a record is displayed, the grid is filled from the system
 * table, once per window, and the rows for systems the DAO reports as installed are ticked. The
 * map from system code to grid row ties those two steps together. The password check also caches
 * the record in a field that the change-password handler later saves.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URI;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaSenhaConfirmacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa01DAO;
import sam.dao.cas.Aa11DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa01;
import sam.vo.cas.Aa11;

/**
 * Record-editing screen for the license record, built on TelaCadastro: the base class drives the
 * display, validate, save and after-save hooks overridden below.
 */
public class CAS0101
	extends TelaCadastro {

	private ScrollPane scrAa011s;
	private Spread sprAa011s;
	private Panel pnlContrato;
	private Label lblAa01contrato;
	private TextFieldInteger txtAa01contrato;
	private Label lblAa01bloqexec;
	private TextFieldData txtAa01bloqexec;
	private Label lblAa01bloqexec2;
	private TextFieldInteger txtAa01qtdlic;
	private Panel pnlCliente;
	private Label lblAa01cliente;
	private TextFieldString txtAa01cliente;
	private Label lblAa01cliente2;
	private TextFieldString txtAa01Ni;
	private Panel pnlRevenda;
	private Label lblAa01revnome;
	private TextFieldString txtAa01revnome;
	private Label lblAa01revddd;
	private TextFieldString txtAa01revddd;
	private Label lblAa01revfone;
	private TextFieldString txtAa01revfone;
	private Label lblAa01revsite;
	private TextFieldString txtAa01revsite;
	private Label lblAa01revmail;
	private TextFieldString txtAa01revmail;
	private Panel pnlAlterarSenha;
	private Button btnAa01AlterarSenha;
	private JButton btnCadastrarEmpresa;
	/**
	 * Record loaded by the most recent validarSenha call; null when no record exists or that
	 * lookup failed. The change-password handler writes the new password into this object, so it
	 * depends on validarSenha having run just before.
	 */
	private Aa01 aa01;

	private Aa01DAO aa01Dao;
	private Aa11DAO aa11Dao;

	/*
	 * Map que armazena
	 * o codigo do Sistema e a seu respectivo índice
	 * dentro do Spread
	 */
	private Map<String, Integer> mapSistCli;

	/**
	 * The window is built fully in the constructor, but it only appears once setVisible(true) gets
	 * past the password prompt.
	 */
	public CAS0101(Frame owner) {
		// Hands the base screen a new blank Aa01 as its starting entity.
		super(owner, new Aa01());
		super.setTitle("CAS0101 - Licença de Uso");
		initComponents();
	}

	/**
	 * Inicializa os componentes customizados
	 */
	protected void initComponents() {
		// INICIO - CONFIGURACAO DE COMPONENTES VISUAIS

		scrAa011s = new ScrollPane();
		sprAa011s = new Spread();
		pnlContrato = new Panel();
		lblAa01contrato = new Label();
		txtAa01contrato = new TextFieldInteger();
		lblAa01bloqexec = new Label();
		txtAa01bloqexec = new TextFieldData();
		lblAa01bloqexec2 = new Label();
		txtAa01qtdlic = new TextFieldInteger();
		pnlCliente = new Panel();
		lblAa01cliente = new Label();
		txtAa01cliente = new TextFieldString();
		lblAa01cliente2 = new Label();
		txtAa01Ni = new TextFieldString();
		pnlRevenda = new Panel();
		lblAa01revnome = new Label();
		txtAa01revnome = new TextFieldString();
		lblAa01revddd = new Label();
		txtAa01revddd = new TextFieldString();
		lblAa01revfone = new Label();
		txtAa01revfone = new TextFieldString();
		lblAa01revsite = new Label();
		txtAa01revsite = new TextFieldString();
		lblAa01revmail = new Label();
		txtAa01revmail = new TextFieldString();
		pnlAlterarSenha = new Panel();
		btnAa01AlterarSenha = new Button();
		btnCadastrarEmpresa = new JButton();

		//======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		// With a null layout, each component is placed by the absolute setBounds calls that
		// follow, so the preferred sizes have to be computed by hand further down.
		contentPane.setLayout(null);

		//======== scrAa011s ========
		{
			scrAa011s.setBorder(new TitledBorder(null, "Sistemas Licenciados",
					TitledBorder.TOP, TitledBorder.LEADING));
			scrAa011s.setViewportView(sprAa011s);
		}
		contentPane.add(scrAa011s);
		scrAa011s.setBounds(5, 226, 747, 272);

		//======== pnlContrato ========
		{
			pnlContrato.setBorder(new TitledBorder(null, "Contrato",
					TitledBorder.TOP, TitledBorder.LEADING, new Font(
					"Tahoma", Font.BOLD, 11)));
			pnlContrato.setLayout(null);

			//---- lblAa01contrato ----
			lblAa01contrato.setText("Número");
			pnlContrato.add(lblAa01contrato);
			lblAa01contrato.setBounds(12, 16, 44, 14);

			//---- txtAa01contrato ----
			txtAa01contrato.setWorkLong(false);
			// The contract number is shown but never edited here: the field is read-only and
			// executaSalvar never reads it.
			txtAa01contrato.setMaxValue(9999L);
			txtAa01contrato.setEditable(false);
			pnlContrato.add(txtAa01contrato);
			txtAa01contrato.setBounds(12, 31, 36, 21);

			//---- lblAa01bloqexec ----
			lblAa01bloqexec.setText("Data de Expiração");
			pnlContrato.add(lblAa01bloqexec);
			lblAa01bloqexec.setBounds(63, 17, 104, 14);
			pnlContrato.add(txtAa01bloqexec);
			txtAa01bloqexec.setBounds(63, 32, 102, 21);

			//---- lblAa01bloqexec2 ----
			lblAa01bloqexec2.setText("Número de licenças");
			pnlContrato.add(lblAa01bloqexec2);
			lblAa01bloqexec2.setBounds(177, 17, 99, 14);

			//---- txtAa01qtdlic ----
			txtAa01qtdlic.setEditable(false);
			pnlContrato.add(txtAa01qtdlic);
			// Sized from the field's own preferred size instead of a fixed width, unlike its
			// neighbours.
			txtAa01qtdlic.setBounds(new Rectangle(new Point(175, 32),
					txtAa01qtdlic.getPreferredSize()));

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. For example, in pnlCliente, txtAa01Ni reaches 303+217=520
				// across and 31+21=52 down, so before insets the panel wants 520x52.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlContrato.getComponentCount(); i++) {
					Rectangle bounds = pnlContrato.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlContrato.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlContrato.setMinimumSize(preferredSize);
				pnlContrato.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlContrato);
		// The fixed bounds set here override the computed preferred size for the panel's placement
		// in the content pane.
		pnlContrato.setBounds(5, 0, 294, 63);

		//======== pnlCliente ========
		{
			pnlCliente.setBorder(new TitledBorder(null, "Cliente",
					TitledBorder.TOP, TitledBorder.LEADING, new Font(
					"Tahoma", Font.BOLD, 11)));
			pnlCliente.setLayout(null);

			//---- lblAa01cliente ----
			lblAa01cliente.setText("Nome");
			pnlCliente.add(lblAa01cliente);
			lblAa01cliente.setBounds(13, 16, 76, 14);

			//---- txtAa01cliente ----
			txtAa01cliente.setMaxLength(30);
			// Client name and tax number are display-only and are not copied back to the entity on
			// save.
			txtAa01cliente.setEditable(false);
			pnlCliente.add(txtAa01cliente);
			txtAa01cliente.setBounds(13, 31, 287, 21);

			//---- lblAa01cliente2 ----
			lblAa01cliente2.setText("CNPJ");
			pnlCliente.add(lblAa01cliente2);
			lblAa01cliente2.setBounds(303, 16, 76, 14);

			//---- txtAa01Ni ----
			txtAa01Ni.setMaxLength(18);
			txtAa01Ni.setEditable(false);
			pnlCliente.add(txtAa01Ni);
			txtAa01Ni.setBounds(303, 31, 217, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlCliente.getComponentCount(); i++) {
					Rectangle bounds = pnlCliente.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlCliente.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCliente.setMinimumSize(preferredSize);
				pnlCliente.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCliente);
		pnlCliente.setBounds(5, 62, 747, 62);

		//======== pnlRevenda ========
		{
			pnlRevenda.setBorder(new TitledBorder(null, "Revenda",
					TitledBorder.TOP, TitledBorder.LEADING, new Font(
					"Tahoma", Font.BOLD, 11)));
			pnlRevenda.setLayout(null);

			//---- lblAa01revnome ----
			lblAa01revnome.setText("Razão social");
			pnlRevenda.add(lblAa01revnome);
			lblAa01revnome.setBounds(10, 16, 117, 14);

			//---- txtAa01revnome ----
			txtAa01revnome.setMaxLength(50);
			pnlRevenda.add(txtAa01revnome);
			txtAa01revnome.setBounds(10, 31, 357, 21);

			//---- lblAa01revddd ----
			lblAa01revddd.setText("DDD");
			pnlRevenda.add(lblAa01revddd);
			lblAa01revddd.setBounds(381, 16, 25, 14);

			//---- txtAa01revddd ----
			txtAa01revddd.setMaxLength(2);
			pnlRevenda.add(txtAa01revddd);
			txtAa01revddd.setBounds(381, 31, 21, 21);

			//---- lblAa01revfone ----
			lblAa01revfone.setText("Telefone");
			pnlRevenda.add(lblAa01revfone);
			lblAa01revfone.setBounds(416, 16, 59, 14);

			//---- txtAa01revfone ----
			txtAa01revfone.setMaxLength(10);
			pnlRevenda.add(txtAa01revfone);
			txtAa01revfone.setBounds(416, 31, 77, 21);

			//---- lblAa01revsite ----
			lblAa01revsite.setText("Website");
			pnlRevenda.add(lblAa01revsite);
			lblAa01revsite.setBounds(11, 56, 97, 14);

			//---- txtAa01revsite ----
			txtAa01revsite.setMaxLength(50);
			pnlRevenda.add(txtAa01revsite);
			txtAa01revsite.setBounds(11, 71, 357, 21);

			//---- lblAa01revmail ----
			lblAa01revmail.setText("E-mail");
			pnlRevenda.add(lblAa01revmail);
			lblAa01revmail.setBounds(381, 56, 143, 14);

			//---- txtAa01revmail ----
			txtAa01revmail.setMaxLength(50);
			pnlRevenda.add(txtAa01revmail);
			txtAa01revmail.setBounds(381, 71, 357, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlRevenda.getComponentCount(); i++) {
					Rectangle bounds = pnlRevenda.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlRevenda.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlRevenda.setMinimumSize(preferredSize);
				pnlRevenda.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlRevenda);
		pnlRevenda.setBounds(5, 123, 747, 101);

		//======== pnlAlterarSenha ========
		{
			pnlAlterarSenha.setBorder(new TitledBorder(null,
					"Operações Auxiliares", TitledBorder.TOP,
					TitledBorder.LEADING, new Font("Tahoma", Font.BOLD, 11)));
			pnlAlterarSenha.setLayout(null);

			//---- btnAa01AlterarSenha ----
			btnAa01AlterarSenha.setText("Alterar Senha");
			btnAa01AlterarSenha.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnAa01AlterarSenhaActionPerformed(e);
				}
			});
			pnlAlterarSenha.add(btnAa01AlterarSenha);
			btnAa01AlterarSenha.setBounds(11, 20, 727, 27);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlAlterarSenha.getComponentCount(); i++) {
					Rectangle bounds = pnlAlterarSenha.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlAlterarSenha.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlAlterarSenha.setMinimumSize(preferredSize);
				pnlAlterarSenha.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlAlterarSenha);
		pnlAlterarSenha.setBounds(5, 497, 747, 56);

		//---- btnCadastrarEmpresa ----
		btnCadastrarEmpresa.setText("Cadastrar uma nova empresa no servidor do MultiNFe");
		btnCadastrarEmpresa.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCadastrarEmpresaActionPerformed(e);
			}
		});
		contentPane.add(btnCadastrarEmpresa);
		// Sits at the top right, next to the contract panel, and is not inside any titled panel.
		btnCadastrarEmpresa.setBounds(441, 16, 311, 31);

		{ // compute preferred size
			// Same edge-plus-insets calculation, applied to the whole content pane so that pack()
			// sizes the window to fit every absolutely placed panel.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// Packing must come after the preferred size is set, and centring must come after packing,
		// so the final size is used.
		pack();
		setLocationRelativeTo(getOwner());
		// FIM - CONFIGURACAO DE COMPONENTES VISUAIS

		mapSistCli = new HashMap<String, Integer>();

		// Both DAOs come from the shared factory, and they must exist before exibirObjeto or
		// validarSenha runs.
		aa01Dao = RootDAO.factory.getAa01DAO();
		aa11Dao = RootDAO.factory.getAa11DAO();

		// The column names given here are the keys later passed to setValueAt, so renaming a
		// column also means changing those string literals.
		sprAa011s.adicionaColuna(new ColunaString(2)
				.setNome("Sistema").setLarguraTexto(17).setEditavel(false));
		sprAa011s.adicionaColuna(new ColunaString()
				.setNome("Descrição do Sistema").setLarguraTexto(40)
				.setEditavel(false));
		sprAa011s.adicionaColuna(new ColunaCheckBox()
				.setNome("Instalado").setLarguraTexto(12).setEditavel(false));
		// Rows are added only by preencheSpreadSistemas, so the user cannot add or delete rows.
		sprAa011s.setPermiteInclusao(false);
		sprAa011s.setPermiteExclusao(false);
		// Runs after all columns are added, as the last step of the grid setup.
		sprAa011s.configuraSpread();
		
		btnAa01AlterarSenha.setMnemonic('S');

		//Passa o mapeamento dos campos e não permite a navegação
		txtNivel.setVisible(false);
		super.setComponenteFocoDefault(txtAa01contrato);
		// Navigation, New and Delete menus are disabled because the screen works on one existing
		// license record.
		super.getMenu().setMenuNavegaEnabled(false);
		super.getMenu().setMenuNovoEnabled(false);
		super.getMenu().setMenuExcluirEnabled(false);
		super.getTxtNivel().setEnabled(false);
		super.setExibeControleThread(true);
		super.setCustomizacaoHabilitada(false);

		// Tab order runs through the editable fields and then the grid and the password button.
		// txtAa01Ni and txtAa01qtdlic are not listed.
		super.setFocusOrder(txtAa01contrato,
				txtAa01bloqexec,
				txtAa01cliente,
				txtAa01revnome,
				txtAa01revddd,
				txtAa01revfone,
				txtAa01revsite,
				txtAa01revmail,
				sprAa011s,
				btnAa01AlterarSenha
				);

	}
	
	@Override
	public void setVisible(boolean b) {
		try{
			if (b){
				TelaSenhaConfirmacao tela = new TelaSenhaConfirmacao(this);
				tela.setVisible(true);
				// validarSenha also loads the record into the aa01 field as a side effect.
				if(validarSenha(tela.getSenhaConfirmacao()) == false){
					Mensagem.exibirMensagem("Senha inválida!",TipoMensagem.WARNING);
					return;
				}
			}
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro no carregamento da tela de sistemas licenciados.");
			return;
		}
		super.setVisible(b);
	}

	/**********************************************************************************************
	 * Métodos padrão
	 **********************************************************************************************/

	/**
	 * Ao abrir a tela, desabilita o menu Novo caso já exista um registro.
	 * @param e WindowEvent
	 */
	private void thisWindowOpened(WindowEvent e) {
		// Runs once when the window is first opened, and disables New again when a record is
		// already loaded.
		if(super.getRegistro() != null){
			super.getMenu().setMenuNovoEnabled(false);
		}
	}

	/**
	 * Configura os botões da tela
	 */
	@Override
	protected void operarTela() {
		// Called by the base screen whenever its state changes, to sync the password button and
		// the New menu with the current operation and record.
		try{
			/*
			 * Iniciando novo cadastro ou alterando já existente
			 * não permite alterar o valor da senha. É
			 * obrigatório salvar primeiro.
			 */
			if ((super.getOperacao().equals("i") || super.getOperacao().equals("a"))) {
				btnAa01AlterarSenha.setHabilitado(false);
			} else {
				btnAa01AlterarSenha.setHabilitado(true);
			}
			/*
			 * Com registro existente não permite criar um novo
			 */
			if (super.getRegistro() != null) {
				super.getMenu().setMenuNovoEnabled(false);
				// atualizaMenu is called after the New flag is set, so the menu is redrawn with
				// the new flag and the current state.
				super.getMenu().atualizaMenu(super.getEstado());
			} else {
				super.getMenu().setMenuNovoEnabled(true);
				super.getMenu().atualizaMenu(super.getEstado());
			}
		}catch(Exception e){
			TelaErro.trataErro(e,"Erro ao atualizar botões da tela.");
		}
	}

	/**
	 * Exibe os dados da licença e marca os sistemas instalados no Spread
	 * @param entidade Aa01
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {

		// The grid is filled lazily, the first time a record is shown. An empty map means no rows
		// were built yet, so if the system table has no rows this check triggers a reload on every
		// display.
		if (mapSistCli.size() == 0) {
			preencheSpreadSistemas();
		}

		Aa01 registro = (Aa01) entidade;
		txtAa01contrato.setValor(registro.getAa01contrato());
		txtAa01cliente.setValor(registro.getAa01cliente());
		txtAa01Ni.setValor(registro.getAa01cnpj());
		txtAa01revnome.setValor(registro.getAa01revnome());
		txtAa01revddd.setValor(registro.getAa01revddd());
		txtAa01revfone.setValor(registro.getAa01revfone());
		txtAa01revmail.setValor(registro.getAa01revmail());
		txtAa01revsite.setValor(registro.getAa01revsite());
		txtAa01qtdlic.setValor(registro.getAa01qtdlic());
		txtAa01bloqexec.setValor(registro.getAa01bloqexec());

		// Installed system codes come from the DAO, not from the record passed in. Only codes that
		// have a grid row get ticked, and unknown codes are skipped because the map returns null
		// for them.
		List<String> sistemas = aa01Dao.findSistemasInstalados();
		Integer posicao;

		for (String codigo : sistemas) {
			posicao = mapSistCli.get(codigo);
			if (posicao != null) {
				sprAa011s.setValueAt(true, posicao, "Instalado");
			}
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Compares the typed expiration date with the value held by the loaded record. Moving the
		// date earlier, or keeping it equal, passes. A later typed date throws, for example stored
		// day 10 and typed day 11. No stored date, or an empty field, skips the check.
		Date data = ((Aa01)super.getRegistro()).getAa01bloqexec();
		if(data != null && txtAa01bloqexec.getValorDate() != null
				&& (txtAa01bloqexec.getValorDate().getTime() > data.getTime())){
			// The second argument names the field the validation error is tied to.
			throw new ValidacaoCadastroException("A data de bloqueio não pode ser alterada para um valor maior que o atual","aa01bloqexec");
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		// Reuses the loaded record when there is one, so only the fields set below change and the
		// rest keep their stored values.
		Aa01 entidade = (Aa01) super.getRegistro();
		if (entidade == null) {
			entidade = new Aa01();
		}
		entidade.setAa01revnome(txtAa01revnome.getValorString());
		entidade.setAa01revddd(txtAa01revddd.getValorString());
		entidade.setAa01revfone(txtAa01revfone.getValorString());
		entidade.setAa01revmail(txtAa01revmail.getValorString());
		entidade.setAa01revsite(txtAa01revsite.getValorString());
		// An empty date field leaves the stored expiration date unchanged instead of clearing it.
		if(txtAa01bloqexec.getValorDate() != null){
			entidade.setAa01bloqexec(txtAa01bloqexec.getValorDate());
		}
		// Persists through the DAO and returns the same instance, which the base class treats as
		// the saved entity.
		aa01Dao.saveOrUpdate(entidade);
		return entidade;
	}

	@Override
	protected void posSalvar(boolean tudoCerto) {
		// After the base after-save step, the screen goes back to state 0, redisplays the record
		// and refreshes the buttons and menu, in that order.
		super.posSalvar(false);
		setEstado(0);
		exibirRegistro();
		operarTela();
	}

	/**
	 * Após excluir fecha a tela de Sistemas Licenciados
	 */
	@Override
	protected void posExcluir() {
		// Base cleanup runs first, then the window is disposed.
		super.posExcluir();
		dispose();
	}

	/**********************************************************************************************
	 * Iniciando métodos específicos
	 **********************************************************************************************/

	/**
	 * Preenche visualmente o Spread com a Coluna, Descrição do Sistema e
	 * Checkbox para indicar o sistema instalado
	 */
	private void preencheSpreadSistemas() {
		// Rows follow the DAO's ordering by code, and each code is mapped to its row index. With
		// codes "A" and "B", for example, the map gets A→0 and B→1. If a code appears twice, the
		// map keeps the later row.
		List<Aa11> sistemas = aa11Dao.findOrderByCodigo();
		int pos = 0;
		// Clears existing rows so the row indices recorded in the map start from 0.
		sprAa011s.apagarSpread();
		for (Aa11 sistema : sistemas) {
			sprAa011s.addRow();
			sprAa011s.setValueAt(sistema.getAa11codigo(), pos, "Sistema");
			sprAa011s.setValueAt(sistema.getAa11descr(), pos, "Descrição do Sistema");
			mapSistCli.put(sistema.getAa11codigo(), pos);
			pos++;
		}
	}
	
	/**
	 * Valida a senha digitada com a senha gravada no banco; caso não exista
	 * uma senha no banco, compara com a senha gerada a partir da data do sistema.
	 * @param senha String Senha digitada
	 * @return boolean
	 */
	private boolean validarSenha(String senha){
		try{
			// Reloads the record on every check and stores it in the aa01 field, which the
			// change-password handler relies on.
			aa01 = aa01Dao.findUnicoRegistro();
			if(aa01 != null){
				String senhaAtual = aa01.getAa01revsenha();
				// A stored password must match exactly (case-sensitive). A null typed password
				// never matches a stored one. Only a missing record or a missing stored password
				// falls back to the date-based check.
				if(senhaAtual != null){
					if(senhaAtual.equals(senha))
						return true;
					else
						return false;
				}else{
					return validarSenhaData(senha);
				}
			}else{
				return validarSenhaData(senha);
			}
		}catch(Exception e){
			// Any lookup failure shows an error and counts as a rejected password.
			TelaErro.trataErro(e, "Erro no processo de validação da senha");
		}
		return false;
	}
	/**
	 * Compara a senha digitada com o produto dia*mês*ano da data do sistema, criptografado.
	 * @param senha String Senha digitada
	 * @return boolean
	 */
	private boolean validarSenhaData(String senha){
		// The value depends on the local clock and default time zone, so the expected password
		// changes at local midnight.
		Calendar calendario = Calendar.getInstance();
		Integer dia = calendario.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH counts from 0, so 1 is added. Without it, every January date would give a
		// product of 0.
		Integer mes = calendario.get(Calendar.MONTH) + 1;
		Integer ano = calendario.get(Calendar.YEAR);
		// The product is at most 31*12*9999 = 3,719,628, so the int multiplication cannot
		// overflow. It is turned into a decimal string before criptografa is applied, and the
		// result must equal the typed text exactly.
		String senhaGerada = MetodosDiversos.criptografa((dia*mes*ano)+"");
		
		
		if(senhaGerada.equals(senha))
			return true;
		else
			return false;
	}
	/**
	 * The results are read right after setVisible returns, so they reflect the dialog's state at
	 * that moment.
	 */
	private void btnAa01AlterarSenhaActionPerformed(ActionEvent e) {
		CAS0101P1 tela = new CAS0101P1(this);
		tela.setVisible(true);
		
		if(tela.getSenhaAlterada()){

			// The old password goes through the same check as at login, which also reloads aa01. A
			// wrong old password closes the whole screen.
			if(validarSenha(tela.getAntigaSenha())){
				// aa01 can be null here even after a successful check, because a missing record
				// still allows login through the date-based password.
				if(aa01 == null){
					Mensagem.exibirMensagem("Registro de instalação não encontrado.",TipoMensagem.WARNING);
					return;
				}
				aa01.setAa01revsenha(tela.getNovaSenha());
				try{
					aa01Dao.saveOrUpdate(aa01);
					Mensagem.exibirMensagem("Senha Alterada com sucesso!",TipoMensagem.INFORMATION);
				}catch(Exception ex){
					// Save failures are rethrown as an unchecked exception, so no success message
					// is shown.
					throw new MultitecRuntimeException("Erro ao alterar a senha.",ex);
				}
			}else{
				Mensagem.exibirMensagem("Senha inválida!",TipoMensagem.WARNING);
				this.dispose();
			}
		}
	}

	/**
	 * Opens the registration page in the system browser. Any failure, such as Desktop being
	 * unsupported or a malformed URI, shows a message with an address to open manually.
	 */
	private void btnCadastrarEmpresaActionPerformed(ActionEvent e) {
		try{
			java.awt.Desktop.getDesktop().browse(new URI("http://portal.example/app2/novaEmpresa/index"));
		}catch(Exception ex){
			Mensagem.exibirMensagem("Houve uma falha ao abrir o navegador de internet desse computador. "+
									"Por favor acesse manualmente o endereço 'www.painel.example/novaEmpresa/index'");
		}
	}

	/**
	 * Plain accessors that expose the screen's components to outside code. Each returns the live
	 * component, not a copy.
	 */
	public Button getBtnAa01AlterarSenha() {
		return btnAa01AlterarSenha;
	}

	public Label getLblAa01bloqexec() {
		return lblAa01bloqexec;
	}

	public Label getLblAa01cliente() {
		return lblAa01cliente;
	}

	public Label getLblAa01contrato() {
		return lblAa01contrato;
	}

	public Label getLblAa01revddd() {
		return lblAa01revddd;
	}

	public Label getLblAa01revfone() {
		return lblAa01revfone;
	}

	public Label getLblAa01revmail() {
		return lblAa01revmail;
	}

	public Label getLblAa01revnome() {
		return lblAa01revnome;
	}

	public Label getLblAa01revsite() {
		return lblAa01revsite;
	}

	public Panel getPnlAlterarSenha() {
		return pnlAlterarSenha;
	}

	public Panel getPnlCliente() {
		return pnlCliente;
	}

	public Panel getPnlContrato() {
		return pnlContrato;
	}

	public Panel getPnlRevenda() {
		return pnlRevenda;
	}

	public ScrollPane getScrAa011s() {
		return scrAa011s;
	}

	public TextFieldInteger getTxtAa01contrato() {
		return txtAa01contrato;
	}

	public TextFieldString getTxtAa01cliente() {
		return txtAa01cliente;
	}

	public TextFieldString getTxtAa01revnome() {
		return txtAa01revnome;
	}

	public TextFieldString getTxtAa01revddd() {
		return txtAa01revddd;
	}

	public TextFieldString getTxtAa01revfone() {
		return txtAa01revfone;
	}

	public TextFieldString getTxtAa01revmail() {
		return txtAa01revmail;
	}

	public TextFieldString getTxtAa01revsite() {
		return txtAa01revsite;
	}

	public Spread getSprAa011s() {
		return sprAa011s;
	}
	/**
	 * Expiration-date field; its value feeds both validarRegistro and executaSalvar.
	 */
	public TextFieldData getTxtAa01bloqexec() {
		return txtAa01bloqexec;
	}
	
}

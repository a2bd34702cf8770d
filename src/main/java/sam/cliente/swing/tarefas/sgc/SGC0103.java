/*
 * Swing registration screen for account groupings, where a group code of up to four two-digit
 * levels is typed into four fields and each full four-level group can be linked to accounts from
 * the chart of accounts. The TelaCadastro base drives the cycle by calling operarTela,
 * exibirObjeto, validarRegistro, comporObjeto and the exclusion hooks, which this class fills in.
 * Releasing a key in a code field calls procuraCodigo, which looks up the typed parent level,
 * shows its name and proposes the next child code. Two spreads hold the available and the chosen
 * accounts, and the user moves rows between them with buttons or double clicks. verificaTamCodigo
 * enables them only for an eight-character code, and the chart of accounts is read once in
 * windowLoad and reused each time a record is shown.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab21DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb101DAO;
import sam.dao.sgc.Eb10DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.Eb10;
import sam.vo.sgc.Eb101;

public class SGC0103 extends TelaCadastro
{
	private Label label;
	private TextFieldString txtEb10codigo;
	private TextFieldString txtEb10codigo1;
	private TextFieldString txtEb10codigo2;
	private TextFieldString txtEb10codigo3;
	private TextFieldString txtEb10nome;
	private Label lblEb10nome;
	private Label lblEb10nome1;
	private Label lblEb10nome2;
	private Label lblContasDisponiveis;
	private Label lblContasSelecionadas;
	private ScrollPane scrEb101s;
	private Spread sprCtasSelecionadas;
	private ScrollPane scrEb101s2;
	private Spread sprCtasDisponiveis;
	private Button btnaddValSpr;
	private Button btnRemSprCtasSel;

	// Variaveis proprias da tela
	private Ab21DAO ab21Dao;
	private Eb10DAO eb10Dao;
	private Eb101DAO eb101Dao;
	/**
	 * Name labels for the first three levels: entry i shows the name of the group whose code is
	 * the first i+1 code parts joined.
	 */
	private Label[] listLblNome = new Label[3];
	/**
	 * The four two-digit code parts in level order; they are joined to form the stored code, so
	 * "01", "02" and "" give "0102".
	 */
	private TextFieldString[] listTxtCodigo = new TextFieldString[4];
	/**
	 * Chart of accounts as code, name and id rows, loaded once in windowLoad and copied into the
	 * available spread whenever a leaf group is shown.
	 */
	private ListResultSet planoDeContas;

	/**
	 * Construtor.
	 * @param frame
	 */
	public SGC0103(Frame frame)
	{
		// A fresh Eb10 is handed to the base screen as the entity it works on.
		super(frame, new Eb10());
		setTitle("SGC0103 - Agrupamento de Contas");
		initComponents();
	}

	/**
	 * Inicializa os componentes da tela
	 */
	protected void initComponents()
	{
		label = new Label();
		txtEb10codigo = new TextFieldString();
		txtEb10codigo1 = new TextFieldString();
		txtEb10codigo2 = new TextFieldString();
		txtEb10codigo3 = new TextFieldString();
		txtEb10nome = new TextFieldString();
		// The three parent-name labels override limpaComponente to blank their text when they are
		// cleared.
		lblEb10nome = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		lblEb10nome1  = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		lblEb10nome2  = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};
		lblContasDisponiveis = new Label();
		lblContasSelecionadas = new Label();
		scrEb101s = new ScrollPane();
		sprCtasSelecionadas = new Spread();
		scrEb101s2 = new ScrollPane();
		sprCtasDisponiveis = new Spread();
		btnaddValSpr = new Button();
		btnRemSprCtasSel = new Button();
		
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		
		label.setText("C\u00f3digo");
		contentPane.add(label);
		label.setBounds(6, 3, 134, 13);
		
		// Each code part holds at most two digits, so a full code is at most eight characters.
		txtEb10codigo.setMaxLength(2);
		txtEb10codigo.setCaracteresPermitidos("0123456789");
		txtEb10codigo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e)
			{
				txtEb10codigoKeyReleased(e);
			}
		});
		contentPane.add(txtEb10codigo);
		txtEb10codigo.setBounds(6, 17, 22, 19);
		
		txtEb10codigo1.setMaxLength(2);
		txtEb10codigo1.setCaracteresPermitidos("0123456789");
		txtEb10codigo1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e)
			{
				txtEb10codigo1KeyReleased(e);
			}
		});
		contentPane.add(txtEb10codigo1);
		txtEb10codigo1.setBounds(30, 17, 22, 19);
		
		txtEb10codigo2.setMaxLength(2);
		txtEb10codigo2.setCaracteresPermitidos("0123456789");
		txtEb10codigo2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e)
			{
				txtEb10codigo2KeyReleased(e);
			}
		});
		contentPane.add(txtEb10codigo2);
		txtEb10codigo2.setBounds(54, 17, 22, 19);
		
		txtEb10codigo3.setMaxLength(2);
		txtEb10codigo3.setCaracteresPermitidos("0123456789");
		// Leaving the last code part checks that the full code is not already registered.
		txtEb10codigo3.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e)
			{
				txtEb10codigo3FocusLost(e);
			}
		});
		txtEb10codigo3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e)
			{
				txtEb10codigo3KeyReleased(e);
			}
		});
		contentPane.add(txtEb10codigo3);
		txtEb10codigo3.setBounds(78, 17, 22, 19);
		
		// The group name is limited to 35 characters.
		txtEb10nome.setMaxLength(35);
		contentPane.add(txtEb10nome);
		txtEb10nome.setBounds(112, 17, 253, 19);
		
		lblEb10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblEb10nome);
		lblEb10nome.setBounds(112, 38, 253, 19);
		
		lblEb10nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblEb10nome1);
		lblEb10nome1.setBounds(112, 59, 253, 19);
		
		lblEb10nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblEb10nome2);
		lblEb10nome2.setBounds(112, 81, 253, 19);
		
		lblContasDisponiveis.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblContasDisponiveis.setText("<html><b>CONTAS DISPON\u00cdVEIS</html></b>");
		lblContasDisponiveis.setBackground(new Color(204, 204, 204));
		lblContasDisponiveis.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(lblContasDisponiveis);
		lblContasDisponiveis.setBounds(6, 112, 359, 20);
		
		lblContasSelecionadas.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblContasSelecionadas.setText("<html><b>CONTAS SELECIONADAS</html></b>");
		lblContasSelecionadas.setBackground(new Color(204, 204, 204));
		lblContasSelecionadas.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(lblContasSelecionadas);
		lblContasSelecionadas.setBounds(411, 112, 359, 20);
		
		sprCtasSelecionadas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				sprCtasSelecionadasMouseClicked(e);
			}
		});
		scrEb101s.setViewportView(sprCtasSelecionadas);
		contentPane.add(scrEb101s);
		// The chosen accounts sit on the right and the available accounts on the left, with the
		// move buttons between them.
		scrEb101s.setBounds(411, 135, 359, 513);
		
		sprCtasDisponiveis.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				sprCtasDisponiveisMouseClicked(e);
			}
		});
		scrEb101s2.setViewportView(sprCtasDisponiveis);
		contentPane.add(scrEb101s2);
		scrEb101s2.setBounds(5, 135, 359, 513);
		
		btnaddValSpr.setText(">");
		btnaddValSpr.setMnemonic('>');
		btnaddValSpr.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				do_btnaddValSpr_actionPerformed(e);
			}
		});
		contentPane.add(btnaddValSpr);
		btnaddValSpr.setBounds(367, 246, 41, 23);
		
		btnRemSprCtasSel.setText("<");
		btnRemSprCtasSel.setMnemonic('>');
		btnRemSprCtasSel.setDisplayedMnemonicIndex(0);
		btnRemSprCtasSel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				do_btnRemSprCtasSel_actionPerformed(e);
			}
		});
		contentPane.add(btnRemSprCtasSel);
		btnRemSprCtasSel.setBounds(367, 275, 41, 23);

		// The content pane has a null layout and so reports no useful size of its own; the needed
		// size is the far right and bottom edges of all children plus the pane's right and bottom
		// insets, and pack then sizes the window from it.
		Dimension dimension = new Dimension();
		for (int i=0; i < contentPane.getComponentCount(); i++)
		{
			Rectangle rectangle = contentPane.getComponent(i).getBounds();
			dimension.width = Math.max((rectangle.x + rectangle.width), dimension.width);
			dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
		}
		Insets insets = contentPane.getInsets();
		dimension.width += insets.right;
		dimension.height += insets.bottom;
		contentPane.setMinimumSize(dimension);
		contentPane.setPreferredSize(dimension);

		pack();
		setLocationRelativeTo(getOwner());
		
		// Configuracao
		listTxtCodigo[0] = txtEb10codigo;
		listTxtCodigo[1] = txtEb10codigo1;
		listTxtCodigo[2] = txtEb10codigo2;
		listTxtCodigo[3] = txtEb10codigo3;
		listLblNome[0] = lblEb10nome;
		listLblNome[1] = lblEb10nome1;
		listLblNome[2] = lblEb10nome2;
		// txtNivel is inherited from the base screen and is switched on so the level can be typed.
		txtNivel.setHabilitado(true);

		// Spread Contas Disponiveis
		sprCtasDisponiveis.adicionaColuna(
				new ColunaString().setNome("C\u00f3digo").setEditavel(false));
		sprCtasDisponiveis.adicionaColuna(
				new ColunaString().setNome("Nome").setEditavel(false));
		sprCtasDisponiveis.adicionaColuna(
				new ColunaInteger(true).setNome("Id").setVisivel(false).setEditavel(false));
		sprCtasDisponiveis.setPermiteExclusao(false);
		sprCtasDisponiveis.setPermiteInclusao(false);
		sprCtasDisponiveis.configuraSpread();
		
		// Spread Contas Selecionadas
		sprCtasSelecionadas.adicionaColuna(
				new ColunaString().setNome("C\u00f3digo").setEditavel(false));
		sprCtasSelecionadas.adicionaColuna(
				new ColunaString().setNome("Nome").setEditavel(false));
		// Id Conta holds the account id, and Id Agrup holds the id of the link row, which
		// comporObjeto uses to reload that row.
		sprCtasSelecionadas.adicionaColuna(
				new ColunaInteger(true).setNome("Id Conta").setVisivel(false));
		sprCtasSelecionadas.adicionaColuna(
				new ColunaInteger(true).setNome("Id Agrup").setVisivel(false));
		// Rows reach this spread only through adicionaCtasSprCtsSelecionadas, so the grid's own
		// insertion is turned off, while deletion is left on.
		sprCtasSelecionadas.setPermiteInclusao(false);
		sprCtasSelecionadas.configuraSpread();
	
		// The three DAOs come from the shared RootDAO factory and are reused by every lookup on
		// this screen.
		ab21Dao = RootDAO.factory.getAb21DAO();
		eb10Dao = RootDAO.factory.getEb10DAO();
		eb101Dao = RootDAO.factory.getEb101DAO();
		
		// The first code part takes focus by default, since code entry starts at level one.
		super.setComponenteFocoDefault(txtEb10codigo);
	}
	
	/**
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#windowLoad()
	 */
	@Override
	protected void windowLoad()
	{
		try
		{
			// Read once per window; if it fails, the error is shown and the window closes, since
			// without it no accounts can be offered.
			planoDeContas = ab21Dao.findCodigoAndNome();
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao carregar Plano de Contas.");
			dispose();
		}
	}

	/**
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#operarTela()
	 */
	@Override
	protected void operarTela()
	{
		// Each operation resets the fields it needs: "i" opens only level one, "a" keeps the
		// filled levels open, and "b" empties both spreads. verificaTamCodigo then sets the
		// account controls from the current code length.
		sprCtasDisponiveis.clearSelection();
		if (super.getOperacao().equals("i"))
		{
			listTxtCodigo[0].setHabilitado(true);
			listTxtCodigo[1].setHabilitado(false);
			listTxtCodigo[2].setHabilitado(false);
			listTxtCodigo[3].setHabilitado(false);
			sprCtasDisponiveis.apagarSpread();
			sprCtasSelecionadas.apagarSpread();
		}
		else if (super.getOperacao().equals("a"))
		{
			// In alteration, a part stays editable only if it has text, and focus lands on the
			// last filled part, because each one requests focus in turn.
			for (TextFieldString textFieldString : listTxtCodigo) {
				if (textFieldString.getText().length() > 0) {
					textFieldString.setHabilitado(true);
					textFieldString.requestFocus();
				} else {
					textFieldString.setHabilitado(false);
				}
			}
		}
		else if (super.getOperacao().equals("b"))
		{
			sprCtasDisponiveis.apagarSpread();
			sprCtasSelecionadas.apagarSpread();
		}
		
		verificaTamCodigo();
	}

	/**
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#exibirObjeto(sam.types.EntidadeMultitec)
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec entidade)
	{
		Eb10 eb10 = (Eb10) entidade;		
		// The stored code is cut into two-character parts, and parts beyond its length are set to
		// null; a code of "0102" fills parts 0 and 1 and clears 2 and 3.
		listTxtCodigo[0].setText((eb10.getEb10codigo().length() >= 2) ? eb10.getEb10codigo().substring(0, 2) : null);
		listTxtCodigo[1].setText((eb10.getEb10codigo().length() >= 4) ? eb10.getEb10codigo().substring(2, 4) : null);
		listTxtCodigo[2].setText((eb10.getEb10codigo().length() >= 6) ? eb10.getEb10codigo().substring(4, 6) : null);
		listTxtCodigo[3].setText((eb10.getEb10codigo().length() >= 8) ? eb10.getEb10codigo().substring(6, 8) : null);
		
		StringBuffer strCodigo = new StringBuffer("");
		// Only the first three levels have name labels. The prefix grows by one part each pass, so
		// for "010203" the names for "01", "0102" and "010203" are looked up, and any level beyond
		// the code's length gets an empty label.
		for (int i=0; i<listTxtCodigo.length-1 ;i++)
		{
			strCodigo.append(listTxtCodigo[i].getText());
			
			if (listTxtCodigo[i].getValorString()!=null && eb10.getEb10codigo().length() >= ((i*2) + 2))
			{
				listLblNome[i].setText(eb10Dao.findNomeByCodigo(strCodigo.toString()));
			}
			else
			{
				listLblNome[i].setText("");
			}
		}

		// Nome
		txtEb10nome.setText(eb10.getEb10nome());
		
		// Nivel
		txtNivel.setValor(eb10.getEb10nv());

		sprCtasSelecionadas.apagarSpread();
		// Ids das contas ja agrupadas
		List<Long> listIdSelecionado = new ArrayList<>();		
		// Links already saved for this group, ordered by chart-of-accounts code. Row i of the
		// result becomes row i of the spread, which is why i is used as the row index here.
		ListResultSet listaEb101 = eb101Dao.findByAgrupamentoOrderByPlanoDeContas(eb10.getEb10id());
		if (listaEb101 != null && listaEb101.size() > 0)
		{
			for (int i = 0; i < listaEb101.size(); i++)
			{
				listIdSelecionado.add(listaEb101.getLong(i, "ab21id"));

				sprCtasSelecionadas.addRow();
				sprCtasSelecionadas.setValueAt(listaEb101.getString(i, "ab21codigo"), i, "Código");
				sprCtasSelecionadas.setValueAt(listaEb101.getString(i, "ab21nome"), i, "Nome");
				sprCtasSelecionadas.setValueAt(listaEb101.getLong(i, "ab21id"), i, "Id Conta");
				sprCtasSelecionadas.setValueAt(listaEb101.getLong(i, "eb101id"), i, "Id Agrup");
			}
		}
		
		sprCtasDisponiveis.apagarSpread();
		// Accounts are offered only when the four parts join into eight characters, meaning the
		// group is at the deepest level.
		if ((txtEb10codigo.getValorString()+txtEb10codigo1.getValorString()+txtEb10codigo2.getValorString()+txtEb10codigo3.getValorString()).length()==8)
		{
			for (int i = 0; i < planoDeContas.size(); i++)
			{
				sprCtasDisponiveis.addRow();
				sprCtasDisponiveis.setValueAt(planoDeContas.getString(i, "ab21codigo"), (sprCtasDisponiveis.getRowCount()-1), "Código");
				sprCtasDisponiveis.setValueAt(planoDeContas.getString(i, "ab21nome"), (sprCtasDisponiveis.getRowCount()-1), "Nome");
				sprCtasDisponiveis.setValueAt(planoDeContas.getLong(i, "ab21id"), (sprCtasDisponiveis.getRowCount()-1), "Id");
			}
		}
	}

	/**
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#validarRegistro()
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
	{
		Eb10 eb10;
		
		StringBuffer strCodigo = new StringBuffer("");
		// All four parts are joined; the total must be 2, 4, 6 or 8 characters, matching whole
		// levels.
		for (int i=0; i<4 ;i++)
		{
			strCodigo.append(listTxtCodigo[i].getText());
		}

		if (strCodigo.length() == 0)
		{
			throw new ValidacaoCadastroException("C\u00f3digo do agrupamento de contas n\u00e3o pode ser nulo.", "ab22codigo");
		}
		else if (strCodigo.length() != 2 && strCodigo.length() != 4 && strCodigo.length() != 6 && strCodigo.length() != 8)
		{
			txtEb10codigo.requestFocus();
			throw new ValidacaoCadastroException("C\u00f3digo do agrupamento de contas inv\u00e1lido, n\u00famero de caracteres incorreto.", "ab22codigo");
		}
		
		// In alteration, the code must keep its original length, so the record cannot move to
		// another level; focus goes to the first part that is not fully filled.
		if (super.getOperacao().equals("a"))
		{
			eb10 = (Eb10) getRegistro();
			int nivelInicial = eb10.getEb10codigo().length();
			if (nivelInicial != strCodigo.length() )
			{
				for (int i = 0; i < listTxtCodigo.length; i++)
				{
				
					if (listTxtCodigo[i].getText().length() < 2)
					{
						listTxtCodigo[i].requestFocus();
						break;
					}
				}
				throw new ValidacaoCadastroException("Número de dígitos do código deve ser igual a "+nivelInicial+".");
			}
		}
		
		// Each filled part is checked in order, and the running prefix must reach 2, 4, 6 and 8
		// characters. A single digit in part 1, such as "01"+"2", fails with focus on that part.
		if (txtEb10codigo.getText().length() > 0)
		{
			if (txtEb10codigo.getText().length() < 2)
			{
				txtEb10codigo.requestFocus();
				throw new ValidacaoCadastroException("Quantidade de caracteres inv\u00e1lido.", "ab22codigo");
			}
			if (txtEb10codigo1.getText().length() > 0 )
			{
				if ((txtEb10codigo.getText()+txtEb10codigo1.getText()).length() < 4)
				{
					txtEb10codigo1.requestFocus();
					throw new ValidacaoCadastroException("Quantidade de caracteres inv\u00e1lido.", "ab20codigo1");
				}
				if (txtEb10codigo2.getText().length() > 0 )
				{
					if ((txtEb10codigo.getText()+txtEb10codigo1.getText()+txtEb10codigo2.getText()).length() < 6)
					{
						txtEb10codigo2.requestFocus();
						throw new ValidacaoCadastroException("Quantidade de caracteres inv\u00e1lido.", "ab20codigo2");
					}
					if (txtEb10codigo3.getText().length() > 0 )
					{
						if ((txtEb10codigo.getText()+txtEb10codigo1.getText()+txtEb10codigo2.getText()+txtEb10codigo3.getText()).length() < 8)
						{
							txtEb10codigo3.requestFocus();
							throw new ValidacaoCadastroException("Quantidade de caracteres inv\u00e1lido.", "ab20codigo3");
						}
					}
				}
			}
		}
	}
	
	/**
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#comporObjeto(sam.types.EntidadeMultitec)
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException
	{
		// The code is stored as the plain join of the four parts, with no separator.
		Eb10 eb10 = (Eb10) entidade;
		
		// Codigo
		eb10.setEb10codigo(listTxtCodigo[0].getText() + listTxtCodigo[1].getText()+ listTxtCodigo[2].getText()+ listTxtCodigo[3].getText() );
		
		// Nome
		eb10.setEb10nome(txtEb10nome.getValorString());
		
		// Empresa Centralizadora
		eb10.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(eb10.getNomeEmpCentralizadora()));
		
		// Date/User
		eb10.setEb10du(super.getDataUsrUltimaAlteracao());
		
		// Nivel
		eb10.setEb10nv(txtNivel.getValorInteger());
	
		// Contas Plano de contas
		if (eb10.getEb101s() != null)
			eb10.getEb101s().removeAll(eb10.getEb101s());
		
		for (int i = 0; i < sprCtasSelecionadas.getRowCount(); i++)
		{
			// The cancel flag is checked on every row, so a long save stops before the next row is
			// handled.
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			
			// Each row reloads its link row by Id Agrup and attaches the account found by its code
			// before adding it to the group.
			Eb101 eb101 = eb101Dao.get(sprCtasSelecionadas.getValorLong(i, "Id Agrup"));
			
			Ab21 ab21 = ab21Dao.findByUniqueKey(sprCtasSelecionadas.getValorString(i, "Código"));
			
			super.setMensagem("Salvando regitro: " + ab21.getAb21codigo());
			
			eb101.setAb21(ab21);
			
			eb10.addToEb101s(eb101);
		}
	}
	
	/**
	 * Ao excluir grau com ate 4 digitos apresenta mensagem de confirmação.
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#preExcluir()
	 */
	@Override
	protected boolean preExcluir()
	{
		Eb10 eb10Exclusao = (Eb10) super.getRegistro();
		// Codes of four characters or fewer (levels one and two) need an explicit yes, because
		// lower grades go with them; deeper codes use the base confirmation.
		if (eb10Exclusao.getEb10codigo() != null && eb10Exclusao.getEb10codigo().length() <= 4)
		{
			return Mensagem.exibirMensagem("Todos os graus inferiores ser\u00e3o exclu\u00eddos do cadastro. Confirma a exclus\u00e3o?",TipoMensagem.QUESTION) == JOptionPane.YES_OPTION;
		}
		return super.preExcluir();
	}

	/**
	 * Exclui o registro e, se o codigo tiver menos de 8 digitos, exclui tambem a familia.
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#executaExcluir()
	 */
	@Override
	protected void executaExcluir() throws Exception
	{
		// The record itself is deleted first. For a code shorter than eight characters, the groups
		// below it that share the code as a prefix are then deleted, with their account links
		// removed before the groups.
		super.executaExcluir();
		
		String codigoParcial = ((Eb10) getRegistro()).getEb10codigo();
		if (codigoParcial.length() < 8)
		{
			eb101Dao.deletaFamilia(codigoParcial);
			eb10Dao.deletaFamilia(codigoParcial);
		}
	}
	
	/**
	 * Compoe a busca.
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#comporObjetoBusca(sam.types.EntidadeMultitec)
	 */
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade)
	{
		// The search entity's code is the join of the four parts, so a search follows whatever
		// prefix has been typed.
		StringBuffer strCodigo = new StringBuffer("");
		for (int i=0; i<4 ;i++)
		{
			strCodigo.append(listTxtCodigo[i].getText());
		}
		
		((Eb10) entidade).setEb10codigo(strCodigo.toString());
		return super.comporObjetoBusca(entidade);
	}

	protected void do_btnRemSprCtasSel_actionPerformed(ActionEvent arg0) 
	{
		removeCtasSprCtsSelecionadas();
	}
	
	private void do_btnaddValSpr_actionPerformed(ActionEvent e)  
	{
		adicionaCtasSprCtsSelecionadas();
	}

	private void sprCtasDisponiveisMouseClicked(MouseEvent event)  
	{
		// A double click moves the available rows that are selected into the chosen spread.
		if (event.getClickCount() == 2)
			adicionaCtasSprCtsSelecionadas();
	}
	
	private void sprCtasSelecionadasMouseClicked(MouseEvent event)  
	{
		// A double click removes the chosen rows that are selected.
		if (event.getClickCount() == 2)
			removeCtasSprCtsSelecionadas();
	}
	
	private void adicionaCtasSprCtsSelecionadas()
	{
		try
		{
			// Each selected available row is compared by account id with every chosen row. On the
			// first duplicate a message is shown and the method returns, so if rows 2 and 5 are
			// selected and row 5 is already chosen, row 2 stays added and row 5 is skipped.
			for (int i : sprCtasDisponiveis.getSelectedRows())
			{
    			for (int j = 0; j < sprCtasSelecionadas.getRowCount(); j++)
    			{
    				if (sprCtasSelecionadas.getValorLong(j, "Id Conta").equals(sprCtasDisponiveis.getValorLong(i, "Id")))
    				{
    					Mensagem.exibirMensagem("C\u00F3digo "+sprCtasSelecionadas.getValorString(j, "C\u00F3digo")+" j\u00E1 adicionado.", TipoMensagem.INFORMATION);
    					return;
    				}
    			}
    			
    	    	// The new row gets code, name and Id Conta but no Id Agrup.
    	    	sprCtasSelecionadas.addRow();
    	    	sprCtasSelecionadas.setValueAt(sprCtasDisponiveis.getValorString(i, "Código"), (sprCtasSelecionadas.getRowCount()-1), "Código");
    	    	sprCtasSelecionadas.setValueAt(sprCtasDisponiveis.getValorString(i, "Nome"), (sprCtasSelecionadas.getRowCount()-1), "Nome");
    	    	sprCtasSelecionadas.setValueAt(sprCtasDisponiveis.getValorLong(i, "Id"), (sprCtasSelecionadas.getRowCount()-1), "Id Conta");
			}
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao adicionar dados na lista Contas Selecionadas.");
		}
	}
	
	private void removeCtasSprCtsSelecionadas()
	{
		try
		{
			// Remove de tras para frente para nao deslocar os indices ainda nao removidos
			int[] x = sprCtasSelecionadas.getSelectedRows();
			// If rows 1 and 3 are selected, row 3 is removed before row 1, so row 1 is still at
			// index 1 when its turn comes.
			for (int i = x.length - 1; i >= 0; i--)
			{
				sprCtasSelecionadas.removeRow(x[i]);
			}
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao adicionar dados na lista Contas Selecionadas.");
		}
	}
	
	/**
	 * Runs after a key release in code part cont (0 to 3). Once part 0, 1 or 2 holds two
	 * characters during inclusion or alteration, the prefix up to that part is looked up as a
	 * group. If the group exists, its name is shown and the next part is proposed; if not, the
	 * deeper parts are cleared and disabled. Keys with no character, such as arrows, are ignored.
	 */
	protected void procuraCodigo(KeyEvent e, int cont)
	{
		try
		{
			if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
			{
				if (cont < 3 && listTxtCodigo[cont].getText().length() == 2 && (super.getOperacao() == "i" || super.getOperacao() == "a"))
				{
					String str = "";
					
					StringBuffer strCodigo = new StringBuffer(str);
					
					for (int i = 0; i <= cont ;i++)
					{
						strCodigo.append(listTxtCodigo[i].getText());
					}
					
					Eb10 eb10 = eb10Dao.findByUniqueKey(strCodigo.toString());
					
					// Verifica se encontrou o agrupamento de contas
					if (eb10 != null)
					{
						
						String nomeCta = eb10.getEb10nome();
						
						listLblNome[cont].setText(nomeCta);
						
						// The DAO returns the highest code found under this prefix; the two
						// characters right after the prefix are its last child number at the next
						// level.
						String resultado = eb10Dao.findUltimoCodigo(strCodigo.toString());
						
						int codUsr = 0;
						
						// codUsr is the prefix length, 2 × (cont + 1): 2, 4 or 6.
						if (cont == 0)
						{
							codUsr = 2;
						}
						else if (cont == 1)
						{
							codUsr = 4;
						}
						else
						{
							codUsr = 6;
						}
						
						long codigoUser = 0;
						// The proposed child is the last child plus one. For prefix "0102" and a
						// result of "01020304", characters 4 to 6 are "03", so "04" is proposed.
						// If the result is no longer than the prefix, there is no child yet and
						// "00" is proposed.
						if (resultado.length() > codUsr)
						{
							String codStr = "";
							codStr = resultado.substring(codUsr, (codUsr +2));
							long userLong = Long.parseLong(codStr);
							userLong++;
							codigoUser = userLong;
						}
		
						listTxtCodigo[cont+1].setText(String.format("%02d",codigoUser));
						listTxtCodigo[cont+1].setHabilitado(true);
						listTxtCodigo[cont+1].requestFocus();
					}
					else
					{
						// An unknown prefix wipes every deeper part and its name label and
						// disables those parts, so no code is built on a parent that does not
						// exist.
						for (int i = cont; i < listTxtCodigo.length - 1; i++)
						{
							listTxtCodigo[i+1].setText(String.format(""));
							listLblNome[i].setText(String.format(""));
							listTxtCodigo[i+1].setHabilitado(false);
						}
						listTxtCodigo[cont].requestFocus();
					}
				}
				// Runs for every typed character, including in part 3, so the account controls
				// follow the code length as it changes.
				verificaTamCodigo();
			}
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao encontrar próximo código.");
		}
	}

	private void txtEb10codigo3FocusLost(FocusEvent e) 
	{
		ParametrosWhere where = getWhereValidacaoUniqueKey();
		validaUniqueKey(where);
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey()
	{
		// The unique-key filter compares the upper-cased stored code with the joined parts,
		// restricted to the current company through RootDAO.getWhereEmpresa.
		String codigo = listTxtCodigo[0].getText()+listTxtCodigo[1].getText()+listTxtCodigo[2].getText()+listTxtCodigo[3].getText();
		
		String hql = "UPPER(eb10.eb10codigo) = :codigo " +
				RootDAO.getWhereEmpresa("AND", Eb10.class, getIdClientServer());
		
		return ParametrosWhere.createWhere(hql, "codigo", codigo);
	}
	
	private void verificaTamCodigo()
	{
		// Only inclusion and alteration change the controls. Under eight characters, both the
		// available spread and the two move buttons are disabled, so accounts can be linked only
		// to a leaf group.
		if (super.getOperacao().equals("i") || super.getOperacao().equals("a"))
		{
			StringBuffer strCodigo = new StringBuffer("");
			for (int i=0; i<listTxtCodigo.length ;i++)
			{
				strCodigo.append(listTxtCodigo[i].getText());
			}
			if (strCodigo.length() < 8)
			{
				sprCtasDisponiveis.setEnabled(false);
				btnaddValSpr.setEnabled(false);
				btnRemSprCtasSel.setEnabled(false);
			}
			else
			{
				sprCtasDisponiveis.setEnabled(true);
				btnaddValSpr.setEnabled(true);
				btnRemSprCtasSel.setEnabled(true);
			}
		}
	}
	
	private void txtEb10codigoKeyReleased(KeyEvent e)
	{
		procuraCodigo(e, 0);
	}

	private void txtEb10codigo1KeyReleased(KeyEvent e)
	{
		procuraCodigo(e, 1);
	}

	private void txtEb10codigo2KeyReleased(KeyEvent e)
	{
		procuraCodigo(e, 2);
	}

	private void txtEb10codigo3KeyReleased(KeyEvent e)
	{
		procuraCodigo(e, 3);
	}

	public TextFieldString getTxtEb10codigo()
	{
		return txtEb10codigo;
	}
	public TextFieldString getTxtEb10nome()
	{
		return txtEb10nome;
	}
	public Button getBtnaddValSpr()
	{
		return btnaddValSpr;
	}
	public Label getLabel()
	{
		return label;
	}
	public Label getLblContasDisponiveis()
	{
		return lblContasDisponiveis;
	}
	public Label getLblContasSelecionadas()
	{
		return lblContasSelecionadas;
	}
	public Ab21DAO getAb21Dao()
	{
		return ab21Dao;
	}
	public Eb10DAO getEb10Dao()
	{
		return eb10Dao;
	}
	public Eb101DAO getEb101Dao()
	{
		return eb101Dao;
	}
	
	public ListResultSet getPlanoDeContas()
	{
		return planoDeContas;
	}
	
	public Label getLblEb10nome()
	{
		return lblEb10nome;
	}
	
	public Label getLblEb10nome1()
	{
		return lblEb10nome1;
	}
	
	public Label getLblEb10nome2()
	{
		return lblEb10nome2;
	}
	
	public Label[] getListLblNome()
	{
		return listLblNome;
	}
	
	public TextFieldString[] getListTxtCodigo()
	{
		return listTxtCodigo;
	}
	
	public ScrollPane getScrEb101s()
	{
		return scrEb101s;
	}

	public ScrollPane getScrEb101s2()
	{
		return scrEb101s2;
	}

	public Spread getSprCtasDisponiveis()
	{
		return sprCtasDisponiveis;
	}

	public Spread getSprCtasSelecionadas()
	{
		return sprCtasSelecionadas;
	}

	public TextFieldString getTxtEb10codigo1()
	{
		return txtEb10codigo1;
	}

	public TextFieldString getTxtEb10codigo2()
	{
		return txtEb10codigo2;
	}

	public TextFieldString getTxtEb10codigo3()
	{
		return txtEb10codigo3;
	}
	
	public Button getBtnRemSprCtasSel()
	{
		return btnRemSprCtasSel;
	}
}

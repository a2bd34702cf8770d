/*
 * Maintains the Ab40 register ("Naturezas Financeiras"). Each record has a nine-character code
 * typed in four parts of 2, 2, 2 and 3 characters, plus a name, a type, a SCO flag, an optional
 * Ab41 grouping, an optional Ab23 standard history, and a spread of Ab401 rows that each point to
 * an Ab21 account. The overridden TelaCadastro hooks divide the work: operarTela opens the code
 * parts for the current operation, exibirObjeto splits a loaded record into the fields,
 * validarRegistro checks the entry, and comporObjeto writes the fields back into the entity. While
 * the user types, each completed part goes to procuraCodigo, which shows the name of that existing
 * level and proposes the next free value in the following part. verificaTamCodigo then enables the
 * grouping, history and accounts only once all nine characters are present.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab401DAO;
import sam.dao.cgs.Ab40DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab401;
import sam.vo.cgs.Ab41;

public class CGS0501 extends TelaCadastro{
	
	private Label label8;
	private Label lblAb40codigo;
	private Label labelAb40can;
	private Label labelAb40hp;
	private Button btnAb23copiarNaturezas;
	private CheckBox chkAb40di;
	private CheckBox chkAb40sco;
	private ControleDeNavegacao controleAb40hp;
	private ControleDeNavegacao controleAb40can;
	private ControleDeNavegacao controleAb401cta;
	private Label lblAb40nome;
	private Label lblAb40nome1;
	private Label lblAb40nome2;
	private Label lblAb41nome;
	private Panel panel1;
	private ScrollPane scrAb401s;
	private TextArea txtAb23redacao;
	private TextFieldNavegacao nvgAb40can;
	private TextFieldNavegacao nvgAb40hp;
	private TextFieldString txtAb40codigo;
	private TextFieldString txtAb40codigo1;
	private TextFieldString txtAb40codigo2;
	private TextFieldString txtAb40codigo3;
	private TextFieldString txtAb40nome;
	private Spread sprAb401s;
	private Panel panel2;
	private RadioButton rdoAb40tipo0;
	private RadioButton rdoAb40tipo1;
	
	/**
	 * The four code parts in entry order. An index into this array is the li_obj that
	 * procuraCodigo receives; parts 0 to 2 hold 2 characters and part 3 holds 3.
	 */
	private TextFieldString[] listTxtCodigo;
	/**
	 * Name labels for the first three levels. Index i shows the name of the code formed by parts 0
	 * through i, so the last part has no label of its own.
	 */
	private Label[] listlblNome;
	private Ab40DAO ab40Dao;
	private Ab401DAO ab401Dao;
		
	
	public CGS0501(Frame framePrincipal) {
		// Quick-search entries are "field;caption" and detailed entries add a third token. The
		// trailing join clause brings Ab23 (through ab40hp) and Ab41 (through ab40can) into the
		// search query, so ab23codigo, ab23redacao, ab41codigo and ab41nome can be listed beside
		// the Ab40 fields.
		super(framePrincipal, new Ab40(),
		
				// Colunas da pesquisa rápida
				new String[] {
						"ab40codigo;Código",
						"ab40nome;Nome",
						"ab23codigo;HP",
						"ab23redacao;Redação HP",
						"ab41codigo;Agrupamento",
						"ab41nome;Nome Agrupamento",
						"ab40tipo;Tipo",
						"ab40sco;SCO",
						"ab40di;Inativação",
				},

				// Colunas da pesquisa detalhada
				new String[] {
						"ab40codigo;Código;C",
						"ab40nome;Nome;N",
						"ab23codigo;HP;N",
						"ab23redacao;Redação HP;N",
						"ab41codigo;Agrupamento;N",
						"ab41nome;Nome Agrupamento;N",
						"ab40tipo;Tipo;N",
						"ab40sco;SCO;N",
						"ab40di;Inativação;N",
				},
				
				"LEFT JOIN Ab23 ON ab23id = ab40hp LEFT JOIN Ab41 ON ab41id = ab40can");
		
		setTitle("CGS0501 - Naturezas Financeiras");
		// initComponents must run first because it builds every component and calls pack. The
		// setBounds after it then replaces both the packed size and the centred location with a
		// fixed 730 by 563 window at 100,100.
		initComponents();
		setBounds(100, 100, 730, 563);
	}

	protected void initComponents() {
		lblAb40codigo = new Label();
		txtAb40codigo = new TextFieldString();
		txtAb40codigo1 = new TextFieldString();
		txtAb40codigo2 = new TextFieldString();
		txtAb40codigo3 = new TextFieldString();
		// The three name labels override limpaComponente to only blank their text.
		lblAb40nome = new Label() {
			@Override
			public void limpaComponente() {
				this.setText("");
			}
		};
		lblAb40nome1 = new Label() {
			@Override
			public void limpaComponente() {
				this.setText("");
			}
		};
		lblAb40nome2 = new Label() {
			@Override
			public void limpaComponente() {
				this.setText("");
			}
		};
		txtAb40nome = new TextFieldString();
		label8 = new Label();
		labelAb40can = new Label();
		nvgAb40can = new TextFieldNavegacao();
		lblAb41nome = new Label();
		labelAb40hp = new Label();
		nvgAb40hp = new TextFieldNavegacao();
		// setHabilitado is emptied, so enabling the screen's fields never switches this text area
		// on. Together with the non-editable, disabled and non-focusable flags set below, it stays
		// a read-only display of the history text.
		txtAb23redacao = new TextArea() {
			@Override
            public void setHabilitado(boolean habil) {
            }
        };
		scrAb401s = new ScrollPane();
		sprAb401s = new Spread();
		chkAb40di = new CheckBox();
		panel1 = new Panel();
		btnAb23copiarNaturezas = new Button();
		chkAb40sco = new CheckBox();
		panel2 = new Panel();
		rdoAb40tipo0 = new RadioButton();
		rdoAb40tipo1 = new RadioButton();
	
		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, every component is placed by the setBounds calls that follow. That
		// is why the panels' and the pane's preferred sizes are computed by hand further down.
		contentPane.setLayout(null);
	
		//---- lblAb40codigo ----
		lblAb40codigo.setText("Código");
		contentPane.add(lblAb40codigo);
		lblAb40codigo.setBounds(6, 8, 33, 14);
	
	
		//---- txtAb40codigo ----
		txtAb40codigo.setMaxLength(2);
		// Each code part sends its key releases to procuraCodigo with its own index, through the
		// txtAb40codigo...KeyReleased methods at the end of the class.
		txtAb40codigo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				txtAb40codigoKeyReleased(e);
			}
		});
		contentPane.add(txtAb40codigo);
		txtAb40codigo.setBounds(6, 23, 21, 21);
	
		//---- txtAb40codigo1 ----
		txtAb40codigo1.setMaxLength(2);
		txtAb40codigo1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				txtAb40codigo1KeyReleased(e);
			}
		});
		contentPane.add(txtAb40codigo1);
		txtAb40codigo1.setBounds(29, 23, 21, 21);
	
		//---- txtAb40codigo2 ----
		txtAb40codigo2.setMaxLength(2);
		txtAb40codigo2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				txtAb40codigo2KeyReleased(e);
			}
		});
		contentPane.add(txtAb40codigo2);
		txtAb40codigo2.setBounds(52, 23, 21, 21);
	
		//txtAb40codigo3
		txtAb40codigo3.setMaxLength(3);
		txtAb40codigo3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				txtAb40codigo3KeyReleased(e);
			}
		});
		// Only the last part checks uniqueness, when it loses focus, by which point the whole code
		// may have been typed.
		txtAb40codigo3.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb40codigo3FocusLost(e);
			}
		});
		contentPane.add(txtAb40codigo3);
		txtAb40codigo3.setBounds(75, 23, 27, 21);
	
		//---- lblAb40nome ----
		lblAb40nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb40nome);
		lblAb40nome.setBounds(105, 23, 253, 20);
		
		//---- lblAb40nome1 ----
		lblAb40nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb40nome1);
		lblAb40nome1.setBounds(105, 44, 253, 20);
	
		//---- lblAb40nome2 ----
		lblAb40nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb40nome2);
		lblAb40nome2.setBounds(105, 66, 253, 20);
	
	
		//---- txtAb40nome ----
		txtAb40nome.setMaxLength(35);
		contentPane.add(txtAb40nome);
		txtAb40nome.setBounds(105, 89, 253, 21);
	
		//---- label8 ----
		label8.setText("Nome");
		contentPane.add(label8);
		label8.setBounds(75, 96, 27, 14);
	
		//---- labelAb40can ----
		labelAb40can.setText("Agrupamento de Naturezas");
		contentPane.add(labelAb40can);
		labelAb40can.setBounds(6, 146, 132, 14);
	
		//---- nvgAb40can ----
		nvgAb40can.setMaxLength(5);
		contentPane.add(nvgAb40can);
		nvgAb40can.setBounds(6, 161, 64, 20);
	
		//---- lblAb41nome ----
		lblAb41nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb41nome);
		lblAb41nome.setBounds(72, 161, 291, 20);
	
		//---- labelAb40hp ----
		labelAb40hp.setText("Histórico padrão");
		contentPane.add(labelAb40hp);
		labelAb40hp.setBounds(6, 185, 89, 14);
	
		//---- nvgAb40hp ----
		nvgAb40hp.setMaxLength(5);
		contentPane.add(nvgAb40hp);
		nvgAb40hp.setBounds(6, 200, 64, 20);
	
		//---- txtAb23redacao ----
		txtAb23redacao.setEditable(false);
		txtAb23redacao.setEnabled(false);
		txtAb23redacao.setFocusable(false);
		txtAb23redacao.setOpaque(false);
		txtAb23redacao.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(txtAb23redacao);
		txtAb23redacao.setBounds(72, 200, 290, 196);
	
		//======== scrAb401s ========
		scrAb401s.setBorder(new TitledBorder(null, "Contas Contábeis", TitledBorder.LEADING, TitledBorder.TOP));

		//---- sprAb401s ----
		scrAb401s.setViewportView(sprAb401s);

		contentPane.add(scrAb401s);
		scrAb401s.setBounds(366, 16, 352, 379);
	
		//---- chkAb40di ----
		chkAb40di.setText("Inativar");
		chkAb40di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb40di.setCheckDeInativacao(true);
		contentPane.add(chkAb40di);
		chkAb40di.setBounds(539, 0, 177, 18);
	
		//======== panel1 ========
		panel1.setBorder(
				new TitledBorder(null, "Operações Auxiliares", TitledBorder.LEADING, TitledBorder.TOP)
				);
		panel1.setLayout(null);
	
		//---- btnAb23copiarNaturezas ----
		btnAb23copiarNaturezas.setText("Copiar Naturezas");
		btnAb23copiarNaturezas.setMnemonic('C');
		btnAb23copiarNaturezas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAb23copiarNaturezasActionPerformed(e);
			}
		});
		panel1.add(btnAb23copiarNaturezas);
		btnAb23copiarNaturezas.setBounds(11, 19, 693, 26);
	
		// The absolutely laid-out panel's preferred size is the furthest right and bottom edge of
		// its children plus the right and bottom insets. For example, the button at x 11 with
		// width 693 gives a width of 704 before the inset is added.
		Dimension panel1Size = new Dimension();
		for(int i = 0; i < panel1.getComponentCount(); i++){
		Rectangle bounds = panel1.getComponent(i).getBounds();
		panel1Size.width = Math.max((int)bounds.getX() + (int)bounds.getWidth(), panel1Size.width);
		panel1Size.height = Math.max((int)bounds.getY() + (int)bounds.getHeight(), panel1Size.height);
		}
		Insets panel1Insets = panel1.getInsets();
		panel1Size.width += panel1Insets.right;
		panel1Size.height += panel1Insets.bottom;
		panel1.setMinimumSize(panel1Size);
		panel1.setPreferredSize(panel1Size);
		contentPane.add(panel1);
		panel1.setBounds(5, 396, 713, 55);
	
		//---- chkAb40sco ----
		chkAb40sco.setText("Checar SCO");
		chkAb40sco.setSelectDefault(true);
		contentPane.add(chkAb40sco);
		chkAb40sco.setBounds(new Rectangle(new Point(249, 127),
				chkAb40sco.getPreferredSize()));
	
		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Tipo"));
			panel2.setLayout(null);
	
		//---- rdoAb40tipo0 ----
		rdoAb40tipo0.setText("Despesa");
			rdoAb40tipo0.setSelected(true);
			rdoAb40tipo0.setSelectDefault(true);
			panel2.add(rdoAb40tipo0);
			rdoAb40tipo0.setBounds(8, 14, rdoAb40tipo0.getPreferredSize().width, 17);
	
		//---- rdoAb40tipo1 ----
		rdoAb40tipo1.setText("Receita");
			panel2.add(rdoAb40tipo1);
			rdoAb40tipo1.setBounds(80, 14, rdoAb40tipo1.getPreferredSize().width, 17);
	
			// Uses the same sizing as panel1. rdoAb40tipo1 at y 14 with height 17 makes the height
			// 31 before the bottom inset.
			Dimension panel2Size = new Dimension();
			for(int i = 0; i < panel2.getComponentCount(); i++){
			Rectangle bounds = panel2.getComponent(i).getBounds();
			panel2Size.width = Math.max((int)bounds.getX() + (int)bounds.getWidth(), panel2Size.width);
			panel2Size.height = Math.max((int)bounds.getY() + (int)bounds.getHeight(), panel2Size.height);
			}
			Insets panel2Insets = panel2.getInsets();
			panel2Size.width += panel2Insets.right;
			panel2Size.height += panel2Insets.bottom;
			panel2.setMinimumSize(panel2Size);
			panel2.setPreferredSize(panel2Size);
		}
		contentPane.add(panel2);
		panel2.setBounds(105, 111, 141, 35);
	
		{ // compute preferred size
			// The content pane gets the same treatment, so pack can size the window to reach the
			// outermost component.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		
		// ----- Config Radio Buttons Despesa e Receita
		ButtonGroup btnGroup = new ButtonGroup();
		btnGroup.add(rdoAb40tipo0);
		btnGroup.add(rdoAb40tipo1);
		
		// Configura o padrão das quatro partes do código
		txtAb40codigo.setPattern('U');
		txtAb40codigo1.setPattern('U');
		txtAb40codigo2.setPattern('U');
		txtAb40codigo3.setPattern('U');

		// Carrega listas e DAOs
		listTxtCodigo = new TextFieldString[4];
		listlblNome = new Label[3];
		
		listTxtCodigo[0] = txtAb40codigo;
		listTxtCodigo[1] = txtAb40codigo1;
		listTxtCodigo[2] = txtAb40codigo2;
		listTxtCodigo[3] = txtAb40codigo3;

		listlblNome[0] = lblAb40nome;
		listlblNome[1] = lblAb40nome1;
		listlblNome[2] = lblAb40nome2;

		// Both DAOs come from the shared factory once, here, and are used by the lookups,
		// validation and deletion below.
		ab40Dao = RootDAO.factory.getAb40DAO();
		ab401Dao = RootDAO.factory.getAb401DAO();
		
		// ----- Controles de navegação
		controleAb40hp = new ControleDeNavegacao(Ab23.class);
		controleAb40hp.adicionaComponente(nvgAb40hp, "ab23codigo");
		controleAb40hp.adicionaComponente(txtAb23redacao, "ab23redacao");
		
		controleAb40can = new ControleDeNavegacao(Ab41.class);
		controleAb40can.adicionaComponente(nvgAb40can, "ab41codigo");
		controleAb40can.adicionaComponente(lblAb41nome, "ab41nome");
		
		// ----- Spread das contas contabeis
		// SpreadRowListner
		sprAb401s.addSpreadRowListner(new SpreadRowAdapter(){
			@Override
			public void rowInserted(SpreadRowEvent e) {
				sprAb401s.setValueAt(1, e.getRow(), "Seq");
				super.rowInserted(e);
			}
		});

		// Colunas
		sprAb401s.adicionaColuna(new ColunaInteger(false, true, 1, 999).setNome("Seq").setLarguraTexto(3));
		sprAb401s.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(false, false, true, 0, 999999)).
				setNome("Reduzido").setLarguraTexto(8));
		sprAb401s.adicionaColuna(new ColunaNavegacao(
				new TextFieldString(11,true)).setNome("Código").setLarguraTexto(13));
		sprAb401s.adicionaColuna(new ColunaString(35).setNome("Nome").setLarguraTexto(35).setEditavel(false));

		sprAb401s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb401s.configuraSpread();
		
		// ----- Controle de navegacao de contas contabeis
		controleAb401cta = new ControleDeNavegacao(Ab21.class);
		controleAb401cta.adicionaComponente(sprAb401s, "ab21codigo","Código", true);
		controleAb401cta.adicionaComponente(sprAb401s, "ab21reduzido","Reduzido");
		controleAb401cta.adicionaComponente(sprAb401s, "ab21nome","Nome");

		// Config. geral da tela
		super.getMenu().setMenuImprimirEnabled(true);
		super.setExibeControleThread(true);	
		super.setComponenteFocoDefault(txtAb40codigo);
		// Focus moves through the four code parts, the name, the type, SCO, grouping, history and
		// finally the accounts spread.
		super.setFocusOrder(txtAb40codigo, txtAb40codigo1,txtAb40codigo2, txtAb40codigo3, txtAb40nome, rdoAb40tipo0, 
				rdoAb40tipo1, chkAb40sco, nvgAb40can, nvgAb40hp, sprAb401s);
	}
	
	
	@Override
	protected void operarTela() {
		try {

			// The copy button is switched off first and re-enabled only when the operation is
			// neither insert ("i") nor alter ("a").
			btnAb23copiarNaturezas.setEnabled(false);

			if (super.getOperacao().equals("i")) { // Novo
				// On insert only the first part is open; procuraCodigo opens each following part
				// once the part before it is found.
				listTxtCodigo[0].setHabilitado(true);
				listTxtCodigo[1].setHabilitado(false);
				listTxtCodigo[2].setHabilitado(false);
				listTxtCodigo[3].setHabilitado(false);
			} else if (super.getOperacao().equals("a")) {
				// On alter, filled parts stay editable and empty ones are locked, so the record
				// keeps its level. Focus ends on the last filled part because each requestFocus
				// replaces the previous one.
				for (TextFieldString l : listTxtCodigo) {
					if (l.getText().length() > 0) {
						l.setHabilitado(true);
						l.requestFocus();
					} else
						l.setHabilitado(false);
				}
			} else
				btnAb23copiarNaturezas.setEnabled(true);

			// Runs after the parts are set, so the grouping, history and account controls match
			// the current code length.
			verificaTamCodigo();

		} catch (Exception e) {
			// Any failure here is reported through TelaErro instead of escaping to the caller.
			TelaErro.trataErro(e, "Erro ao habilitar objetos.");
		}
		
	}
	
	
	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		Ab40 registro = (Ab40)entidade;
		
		// Daterminando os códigos
		String ld_codigo = registro.getAb40codigo();
		// The stored code is split into characters 0-1, 2-3, 4-5 and 6-8. For example, "010203004"
		// gives 01, 02, 03 and 004, while a six-character "010203" leaves the last part empty.
		txtAb40codigo.setText(ld_codigo.substring(0,2));
		txtAb40codigo1.setText(ld_codigo.length()>2? ld_codigo.substring(2, 4) : "");
		txtAb40codigo2.setText(ld_codigo.length()>4? ld_codigo.substring(4, 6) : "");
		txtAb40codigo3.setText(ld_codigo.length()>6? ld_codigo.substring(6, 9) : "");
		
		// Determina o nome dos códigos
		if (txtAb40codigo.getValorString() != null 
			&& ld_codigo.length() >= 2 )
			lblAb40nome.setText(ab40Dao.findNomeByCodigo(txtAb40codigo.getText()));
		else
			lblAb40nome.setText("");
		
		if (txtAb40codigo1.getValorString() !=null && ld_codigo.length() >= 4 )
			lblAb40nome1.setText(ab40Dao.findNomeByCodigo(txtAb40codigo.getText()+
					txtAb40codigo1.getText()));
		else
			lblAb40nome1.setText("");
		
		if (txtAb40codigo2.getValorString() !=null && ld_codigo.length() >= 6)
			lblAb40nome2.setText(ab40Dao.findNomeByCodigo(txtAb40codigo.getText()+
					txtAb40codigo1.getText()+
					txtAb40codigo2.getText()));
		else
			lblAb40nome2.setText("");

		
		txtAb40nome.setValor(registro.getAb40nome());
		// sco and tipo are stored as integers: sco 1 ticks the box, tipo 0 selects Despesa and
		// tipo 1 selects Receita.
		chkAb40sco.setSelected(registro.getAb40sco().equals(1));
		rdoAb40tipo0.setSelected(registro.getAb40tipo().equals(0));
		rdoAb40tipo1.setSelected(registro.getAb40tipo().equals(1));

		// Controles de Navegação
		controleAb40hp.setObjetoIdTextFieldNavegacao(registro.getAb23() == null ? null : registro.getAb23().getAb23id());
		controleAb40can.setObjetoIdTextFieldNavegacao(registro.getAb41() == null ? null : registro.getAb41().getAb41id());
		
		// Nivel
		txtNivel.setValor(registro.getAb40nv());
		
		// A stored inactivation date appears in the checkbox caption as dd/MM/yyyy. Without one,
		// the caption goes back to "Inativar" and the box is cleared.
		if(registro.getAb40di() != null){
			chkAb40di.setText("Inativado em: "+
					new SimpleDateFormat("dd/MM/yyyy").format(registro.getAb40di()));
			chkAb40di.setSelected(true);
		}else {
			chkAb40di.setText("Inativar");
			chkAb40di.setSelected(false);
		}
		
		// Spread das Contas Contables
		sprAb401s.apagarSpread();
		int rowNumber = 0;
		Set<Ab401> ab401s = new TreeSet<Ab401>(new Comparator<Ab401>() {
			
			@Override
			public int compare(Ab401 o1, Ab401 o2) {
				return o1.getAb401seq().compareTo(o2.getAb401seq());
			}
		});
		
		ab401s.addAll(registro.getAb401s());
		
		for (Ab401 ab401 : ab401s) {
			sprAb401s.addRow();
			// Each row receives its seq and the Ab21 located by id through the navigation control.
			// The Ab401 itself is also stored in the row, and rowNumber tracks the row just added.
			sprAb401s.setValueAt(ab401.getAb401seq(), rowNumber, "Seq");
			controleAb401cta.setObjetoIdSpread(ab401.getAb21() == null ? null : ab401.getAb21().getAb21id(), rowNumber);
			sprAb401s.setValueAt(ab401, rowNumber,"instancia");
			rowNumber++;
		}
		
	}
	
	
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		Integer ai_nivel;
		// concatena os 4 campos de código
		StringBuffer ls_codigo = new StringBuffer("");
		String ls_codigo_geral = "";
		for (int i = 0; i < listTxtCodigo.length; i++){
			ls_codigo.append(listTxtCodigo[i].getText());
			ls_codigo_geral = ls_codigo_geral+listTxtCodigo[i].getText();
		}

		// Validação de código
		if (ls_codigo_geral.contains(" ")) {
			throw new ValidacaoCadastroException("Código não pode conter espaços em branco! "
					+ ls_codigo_geral);
		}

		// When altering, the new code must keep the stored code's length, that is, its level.
		// Before throwing, focus goes to the first part that is shorter than its full size. For
		// example, a stored "0102" edited down to "01" compares 4 with 2, and the second part gets
		// focus.
		if(super.getOperacao().equals("a")){
			ai_nivel = ((Ab40)getRegistro()).getAb40codigo().length();
		if (ai_nivel != ls_codigo.length()) {
			if(txtAb40codigo.getText().length() < 2)
				txtAb40codigo.requestFocus();
			else if (txtAb40codigo1.getText().length() < 2)
				txtAb40codigo1.requestFocus();
			else if (txtAb40codigo2.getText().length() < 2)
				txtAb40codigo2.requestFocus();
			else if (txtAb40codigo3.getText().length() < 3)
				txtAb40codigo3.requestFocus();
			
			throw new ValidacaoCadastroException(
					"Número de dígitos do código deve ser igual a " + ai_nivel);
		}
		}

		// An entirely empty code is rejected before the per-part checks, with focus on the first
		// part.
		if (ls_codigo.toString().length() == 0) {
			txtAb40codigo.requestFocus();
			throw new ValidacaoCadastroException("Código da natureza não pode ser nulo");
		}

		// Validação do tamanho de cada parte preenchida do código
		if(txtAb40codigo.getText().length() > 0){
			if (txtAb40codigo.getText().length() < 2) {
				txtAb40codigo.requestFocus();
				throw new ValidacaoCadastroException(
						"Primeira parte do código deve possuir 02 dígitos");
			} // Fim do if de Superior
			else if (txtAb40codigo1.getText().length() > 0) {
				if ((txtAb40codigo.getText() + txtAb40codigo1.getText()).length() < 4) {
					txtAb40codigo1.requestFocus();
					throw new ValidacaoCadastroException(
							"Segunda parte do código deve possuir 04 dígitos");
				} else if (txtAb40codigo2.getText().length() > 0) {
					if ((txtAb40codigo.getText() + txtAb40codigo1.getText() + txtAb40codigo2.getText())
							.length() < 6) {

						txtAb40codigo2.requestFocus();
						throw new ValidacaoCadastroException(
								"Código da natureza deve possuir um total de 07 dígitos");
					}else if (txtAb40codigo3.getText().length() > 0) {
						if ((txtAb40codigo.getText() + txtAb40codigo1.getText() + txtAb40codigo2.getText() + txtAb40codigo3.getText())
								.length() < 9) {

							txtAb40codigo3.requestFocus();
							throw new ValidacaoCadastroException(
									"Código da natureza deve possuir um total de 09 dígitos");
						}
					}
				} 

			}
		}
		// Validação do nome
		if (txtAb40nome.getText().contains("\\")|| txtAb40nome.getText().contains("'") ||
				txtAb40nome.getText().contains("\"")) {
			throw new ValidacaoCadastroException("Nome da Natureza não deve conter caracteres como \\ ' ou \".","ab40nome");
		}

		// Validação do agrupamento ab40can
		if (nvgAb40can.getText().length() > 0 && nvgAb40can.getText().length() < 5) {
			nvgAb40can.requestFocus();
			throw new ValidacaoCadastroException("Agrupamentos não pode ser família.","ab40can");
		}

		// Validação de Contas Contábeis
		Set<Integer> sequencias = new HashSet<Integer>();
		for (int i = 0; i < sprAb401s.getModeloSpread().getRowCount(); i++) {
			Integer seq = sprAb401s.getValorInteger(i, "Seq");
			if (sequencias.contains(seq)) {
				sprAb401s.editarCelula(i, "Seq");
				throw new ValidacaoSpreadException("Existem sequencias de Contas Contábeis repetidas.",
						sprAb401s, i, "Seq"); 
			}
			sequencias.add(seq);
		}

		
		String ls_conta = null;
		String ls_conta_nome = null;
		// Rules for each row: code and name must not be null, and they must be both empty or both
		// filled. A filled code needs at least 11 characters, so a 7-character code fails with the
		// groups message. The name may not contain \ ' or ".
		for (int ii_ctb = 0; ii_ctb < sprAb401s.getModeloSpread().getRowCount(); ii_ctb++) {
			ls_conta = (String) sprAb401s.getValueAt(ii_ctb, "Código");
			ls_conta_nome = (String) sprAb401s.getValueAt(ii_ctb, "Nome");

			if (ls_conta == null) {
				sprAb401s.editarCelula(ii_ctb, "Código");
				throw new ValidacaoSpreadException("Conta Contábil sem código", sprAb401s, ii_ctb, "Código");
			}
			if (ls_conta_nome == null) {
				sprAb401s.editarCelula(ii_ctb, "Nome");
				throw new ValidacaoSpreadException("Conta Contábil sem descrição", 
						sprAb401s, ii_ctb, "Nome");

			}
			if (ls_conta.length() == 0 && ls_conta_nome.length() > 0) {
				sprAb401s.editarCelula(ii_ctb, "Código");
				throw new ValidacaoSpreadException("Conta Contábil sem código", 
						sprAb401s, ii_ctb, "Código");
			}
			if (ls_conta.length() > 0 && ls_conta_nome.length() == 0) {
				sprAb401s.editarCelula(ii_ctb, "Nome");
				throw new ValidacaoSpreadException("Conta Contábil sem descrição", 
						sprAb401s, ii_ctb, "Nome");
			}
			if (ls_conta.length() > 0 && ls_conta.length() < 11) {
				sprAb401s.editarCelula(ii_ctb, "Código");
				throw new ValidacaoSpreadException("Uso de grupos de Contas Contábeis não é permitido ", sprAb401s, ii_ctb, "Código");
			}
			if (ls_conta_nome.contains("\\") || ls_conta_nome.contains("'")
					|| ls_conta_nome.contains("\"")) {
				sprAb401s.editarCelula(ii_ctb, "Nome");
				throw new ValidacaoSpreadException("Descrição da Conta Contábil não deve conter "
						+ "caracteres como \\ ' ou \".", sprAb401s, ii_ctb, "Nome");

			}

		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
		Ab40 registro = (Ab40)entidade;
		
		// Codigo
		registro.setAb40codigo(txtAb40codigo.getText()+txtAb40codigo1.getText()+txtAb40codigo2.getText()+txtAb40codigo3.getText());

		// Nome
		registro.setAb40nome(txtAb40nome.getValorString());
		
		// Controle de Navegação
		registro.setAb23((Ab23)controleAb40hp.getObjeto());
		registro.setAb41((Ab41)controleAb40can.getObjeto());

		// Simnaos
		registro.setAb40sco(chkAb40sco.isSelected() ? 1: 0);
		
		// Determinando Tipo
		registro.setAb40tipo(rdoAb40tipo0.isSelected() ? 0 : 1);
		
		// Empresa
		registro.setAa65(
				getVariaveisDoSistema().getEmpresaCentralizadora(registro.getNomeEmpCentralizadora()));
		
		// Data usuario Data Hora
		registro.setAb40du(super.getDataUsrUltimaAlteracao());
		registro.setAb40nv(txtNivel.getValorInteger());
		
		// Determinando se está inativo
		if(!super.getOperacao().equals("i") && chkAb40di.isSelected()){
			if (registro.getAb40di() == null)
				registro.setAb40di(new Date());
		}else
			registro.setAb40di(null);

		// CONTAS CONTABEIS
		// Apagando todas as contas para inclusão posterior
		if (registro.getAb401s() != null)
			registro.getAb401s().removeAll(registro.getAb401s());

		// Cancellation is checked once per row, so a cancelled save stops with
		// ThreadCanceladaException before the remaining rows are added.
		for (int ii_ctb = 0; ii_ctb < sprAb401s.getRowCount(); ii_ctb++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			
			// The Ab401 kept in the row is reused when present, so existing accounts keep their
			// identity; rows without one get a new Ab401.
			Ab401 ab401 = (Ab401) sprAb401s.getValueAt(ii_ctb,
					"Instancia");
			
			if (ab401 == null)
				ab401 = new Ab401();
			
			// Descobrindo a sequência
			ab401.setAb401seq(sprAb401s.getValorInteger(ii_ctb,
					"Seq"));

			// Descobrindo o Conta Contábil CONTROLE DE NAVEGACAO
			ab401.setAb21((Ab21) controleAb401cta
					.getObjetoInSpread(ii_ctb));

			// Adiciona a contas contabeis no registro
			registro.addToAb401s(ab401);

			// Informa a mensagem na tela
			super.setMensagem("Salvando registro "
					+ ab401.getCampoId());
		}

	}

	@Override
	protected boolean preExcluir() {
		// Codes of four characters or fewer are the first two levels. Deleting one asks for
		// confirmation and returns true only on Yes, skipping the base check; longer codes and
		// null codes fall through to the base preExcluir.
		Ab40 registro = (Ab40) super.getRegistro();

		if (registro.getAb40codigo() != null
				&& registro.getAb40codigo().length() <= 4) {
			int li_button = Mensagem.exibirMensagem(
					"Todos os graus inferiores serão excluídos do cadastro. Confirma a exclusão?",
					TipoMensagem.QUESTION);
			return li_button == JOptionPane.YES_OPTION;
		}

		else {
			return super.preExcluir();
		}
	}

	@Override
	protected void executaExcluir() throws Exception {
		// Both DAOs delete by the same code, the Ab401 side before the Ab40 side. The screen then
		// refreshes through executaAtualizar.
		String ls_codigo = ((Ab40) getRegistro()).getAb40codigo();
		ab401Dao.deletaFamilia(ls_codigo);
		ab40Dao.deletaFamilia(ls_codigo);

		executaAtualizar();
	}
	
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade) {
		// The search entity's code is the concatenation of whatever parts are filled, which
		// replaces any code the entity already had.
		StringBuffer ls_codigo = new StringBuffer("");
		
		for (int i = 0; i < listTxtCodigo.length; i++)
			ls_codigo.append(listTxtCodigo[i].getText());

		((Ab40) entidade).setAb40codigo((ls_codigo.toString()));
		return super.comporObjetoBusca(entidade);
	}

// Métodos Auxiliares ----------------------------------------------------------------------------------
	/**
	 * Quando a parte do código indicada está completa e o código já existe,
	 * exibe o nome dele e sugere na parte seguinte o próximo código livre da família.
	 *
	 * @param ae_evt evento de tecla do campo do código
	 * @param li_obj índice da parte do código que gerou o evento
	 */
	
	// keyReleased em txtab40codigo(x)
	protected void procuraCodigo(KeyEvent ae_evt, int li_obj) {
		
		try {
			// Ignores keys that produce no character (KeyEvent.CHAR_UNDEFINED equals
			// Character.MAX_VALUE) and Escape. It also ignores the last part, which has no
			// following part to fill.
			if( 
				ae_evt.getKeyChar() != Character.MAX_VALUE &&
				li_obj < 3
				&& ae_evt.getKeyCode() != KeyEvent.VK_ESCAPE) {
				
				int li_maxLen = listTxtCodigo[li_obj].getMaxLength();

				// Acts only once the trimmed part reaches its maximum length, and only while
				// inserting or altering.
				if (listTxtCodigo[li_obj].getText().trim().length() == li_maxLen && (super.getOperacao() == "i" || super.getOperacao() == "a")) {
					
					StringBuffer ls_codigo = new StringBuffer("");
					
					for (int i = 0; i <= li_obj; i++) // PEGAR CONTEUDO DOS TXT PARA FORMAR CÓDIGO
						ls_codigo.append(listTxtCodigo[i].getText().trim());
					
					// The code looked up is the trimmed parts up to and including this one; for
					// example, li_obj 1 with 01 and 02 looks up "0102".
					Ab40 ab40 = ab40Dao.findByUniqueKey(ls_codigo.toString()); // SE TEM CÓDIGO
					// ENTAO BUSCAR E JOGAR O NOME
					if (ab40 != null) {
						String ls_nome = ab40.getAb40nome();
						listlblNome[li_obj].setText(ls_nome);
						
						// Ultimo código da mesma família
						String ls_ultimo = ab40Dao.findUltimoCodigoByCodigo(
								ls_codigo.toString());

						
						// The slice start and width follow the part sizes: li_obj 0 reads
						// characters 2-3, li_obj 1 reads 4-5, and li_obj 2 reads 6-8 with width 3.
						// For example, with li_obj 1 and a last code "01020305", "03" becomes 4
						// and is proposed as "04". If the last code is no longer than the start,
						// the proposal is 1.
						int li_corteIni = li_obj == 0? 2: li_obj==1 ? 4: 6;
						int li_corteFim = li_corteIni == 6 ? li_corteIni + 3 : li_corteIni + 2;
						int li_corteTamNovo = 2;
						if(li_corteIni == 6)
							li_corteTamNovo= 3;
						long ll_indiceAtualizado = (ls_ultimo.length() > li_corteIni ? 
							Long.parseLong(ls_ultimo.substring(li_corteIni, li_corteFim)) + 1 : 1); 
						
						// Atualizar text field
						listTxtCodigo[li_obj+1].setText(String.format("%0"+li_corteTamNovo+"d", ll_indiceAtualizado));
						listTxtCodigo[li_obj+1].setHabilitado(true);
						listTxtCodigo[li_obj+1].requestFocus();
						ls_codigo.append(listTxtCodigo[li_obj+1].getText());
							
					} else {
						// If the code does not exist, every part after this one is cleared and
						// locked, the labels from this level down are blanked, and focus returns
						// to this part.
						for (int j = li_obj; j < listTxtCodigo.length - 1; j++) {
							listTxtCodigo[j+1].setText(String.format(""));
							listTxtCodigo[j+1].setHabilitado(false);
							listlblNome[j].setText(String.format(""));
						}
						listTxtCodigo[li_obj].requestFocus();
					}
				}

			}
			// Runs on every key release whether or not a lookup happened, so the dependent
			// controls always follow the code length.
			verificaTamCodigo();

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao procurar próximo código.");
		}

	}
	
	// Habilita os demais campos apenas quando o código está completo (9 dígitos)
	private void verificaTamCodigo() {
		
		StringBuffer ls_codigo = new StringBuffer("");

		for (int i = 0; i < listTxtCodigo.length; i++)
			ls_codigo.append(listTxtCodigo[i].getText());

		// Nine characters means all four parts are full. Only then, and only in insert or alter,
		// are grouping, history and accounts enabled; any other length disables them.
		if (ls_codigo.length() == 9) {
			if (super.getOperacao() == "i" || super.getOperacao() == "a"){
				nvgAb40can.setHabilitado(true);
				nvgAb40hp.setHabilitado(true);
				sprAb401s.setHabilitado(true);
			}
		}	
		else {
			nvgAb40can.setHabilitado(false);
			nvgAb40hp.setHabilitado(false);
			sprAb401s.setHabilitado(false);
		}
	}
	
	
// Listners ----------------------------------------------------------------------------
	private void txtAb40codigoKeyReleased(KeyEvent e) {
		procuraCodigo(e,0);
	}

	private void txtAb40codigo1KeyReleased(KeyEvent e) {
		procuraCodigo(e,1);
	}

	private void txtAb40codigo2KeyReleased(KeyEvent e) {
		procuraCodigo(e,2);
	}

	private void txtAb40codigo3KeyReleased(KeyEvent e) {
		procuraCodigo(e,3);
	}
	
	private void txtAb40codigo3FocusLost(FocusEvent e) {
		// Uniqueness is checked as soon as the last part loses focus, using the where clause built
		// below.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// The stored code is upper-cased on the column side and compared with the concatenated
		// parts. The result is combined with Ab40's default where clause for this client.
		String uc = txtAb40codigo.getValorString()+txtAb40codigo1.getValorString()+txtAb40codigo2.getValorString()+txtAb40codigo3.getValorString();
		String ls_where = "UPPER(ab40codigo) = :codigo " + RootDAO.getWherePadrao("And", Ab40.class,getIdClientServer());
		return ParametrosWhere.createWhere(ls_where, "codigo", uc);
	}
	
	@Override
	protected void executaImprimir() {
		try {
			// Opens the listing dialog with this screen as its owner; a failure is shown through
			// TelaErro instead of being propagated.
			new CGS0501L1(this).setVisible(true);		
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela de listagem de Naturezas Financeiras.");
		}
	}
	
	private void btnAb23copiarNaturezasActionPerformed(ActionEvent e) {
		try {
			
			// Opens the copy dialog with this screen as its owner; a failure is shown through
			// TelaErro instead of being propagated.
			new CGS0501P1(this).setVisible(true);		
		
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao abrir tela de processo de Cópia de Naturezas Financeiras.");
		}
	}
	/**
	 * The plain accessors below return the components, navigation controls, arrays and DAOs built
	 * in initComponents, exactly as they are held.
	 */
	public Label getLabel8() {
		return label8;
	}
	
	public Button getBtnAb23copiarNaturezas() {
		return btnAb23copiarNaturezas;
	}
	
	public CheckBox getChkAb40di() {
		return chkAb40di;
	}
	
	public Label getLabelAb40can() {
		return labelAb40can;
	}
	public Label getLblAb40codigo() {
		return lblAb40codigo;
	}
	
	public Label getLabelAb40hp() {
		return labelAb40hp;
	}
	public TextFieldNavegacao getNvgAb40hp() {
		return nvgAb40hp;
	}
	
	public CheckBox getChkAb40sco() {
		return chkAb40sco;
	}
	
	public ControleDeNavegacao getControleAb40hp() {
		return controleAb40hp;
	}
	public ControleDeNavegacao getControleAb40can() {
		return controleAb40can;
	}
	public ControleDeNavegacao getControleAb401cta() {
		return controleAb401cta;
	}

	public TextFieldString[] getListTxtCodigo() {
		return listTxtCodigo;
	}

	public Label[] getListlblNome() {
		return listlblNome;
	}

	public Ab40DAO getAb40Dao() {
		return ab40Dao;
	}
	
	public Ab401DAO getAb401Dao() {
		return ab401Dao;
	}

	public Label getLblAb40nome() {
		return lblAb40nome;
	}
	
	public Label getLblAb40nome1() {
		return lblAb40nome1;
	}
	
	public Label getLblAb40nome2() {
		return lblAb40nome2;
	}
	
	public Label getLblAb41nome() {
		return lblAb41nome;
	}
		
	public Panel getPanel1() {
		return panel1;
	}
	
	public ScrollPane getScrAb401s() {
		return scrAb401s;
	}
	
	public TextArea getTxtAb23redacao() {
		return txtAb23redacao;
	}
	
	public Panel getPanel2() {
		return panel2;
	}
	
	public RadioButton getRdoAb40tipo0() {
		return rdoAb40tipo0;
	}
	
	public RadioButton getRdoAb40tipo1() {
		return rdoAb40tipo1;
	}

	public TextFieldString getTxtAb40codigo1() {
		return txtAb40codigo1;
	}

	public TextFieldString getTxtAb40codigo2() {
		return txtAb40codigo2;
	}

	public TextFieldString getTxtAb40codigo3() {
		return txtAb40codigo3;
	}

	public TextFieldString getTxtAb40codigo() {
		return txtAb40codigo;
	}

	public TextFieldString getTxtAb40nome() {
		return txtAb40nome;
	}

	public TextFieldNavegacao getNvgAb40can() {
		return nvgAb40can;
	}

	public Spread getSprAb401s() {
		return sprAb401s;
	}
}

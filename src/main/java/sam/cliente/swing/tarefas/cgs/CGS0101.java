/*
 * Edits the company's general parameters in one grid. windowLoad fills a row per parameter from
 * Ab01BO.getAllParametros and records each code's row index in mapParametros. exibirObjeto then
 * writes stored content from Ab01DAO.findByEmpresa into those rows by building the key aplic + "-"
 * + ccp, so it relies on mapParametros already being filled. Before saving, validarRegistro checks
 * each Conteúdo cell against the row's hidden Parametro. executaSalvar then sends code, content
 * and Parametro to Ab01BO.salvarParametros. A search bar highlights matching cells, and closing
 * the window refreshes a static foreign-key validation flag.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Color;
import java.awt.Container;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Parametro;

/**
 * Registration screen over an Ab01 entity that overrides the TelaCadastro hooks operarTela,
 * windowLoad, exibirObjeto, validarRegistro, executaSalvar and executaImprimir; the grid columns
 * are addressed by their display names throughout, so a column's name in initComponents and every
 * lookup must stay identical.
 */
public class CGS0101 extends TelaCadastro {

	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprAb01s;
	private Label label2;
	private Label label3;
	private Label lblVermelha;
	private Label lblAzul;
	private Panel pnlBusca;
	private TextFieldString txtBusca;
	private Button btnBusca;
	private RadioButton rdoCodigo;
	private RadioButton rdoDescricao;
	private RadioButton rdoConteudo;
	private Button btnManutPorSistemas;
	private Ab01DAO ab01Dao;
	private Ab01BO ab01bo;
	/**
	 * Key is the "codigo" value from getAllParametros, value is the grid row it was written to;
	 * exibirObjeto finds rows with aplic + "-" + ccp, so a parameter whose code is not in that
	 * form never gets its content shown.
	 */
	private Map<String, Integer> mapParametros;


	public CGS0101(Frame owner) {
		super(owner, new Ab01());
		setTitle("CGS0101 - Par\u00e2metros Gerais do SAM");
		initComponents();
	}


	/**
	 * Re-reads parameter VALIDARCAMPOSFK of application AB01 so the static flag follows what was
	 * saved here; the flag is true only for a non-null value whose intValue is 1, e.g. 1.0 gives
	 * true while null or 2 give false.
	 */
	private void thisWindowClosed(WindowEvent e) {
		Decimal d = new Ab01DAO().findOneDecimalByCcp("VALIDARCAMPOSFK", "AB01");
		ControleDeNavegacao.VALIDAR_FOREIGN_KEY_NOS_CADASTROS = d != null && d.intValue() == 1;
	}

	protected void initComponents() {

		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAb01s = new Spread();
		label2 = new Label();
		label3 = new Label();
		lblVermelha = new Label();
		lblAzul = new Label();
		pnlBusca = new Panel();
		txtBusca = new TextFieldString();
		btnBusca = new Button();
		rdoCodigo = new RadioButton();
		rdoDescricao = new RadioButton();
		rdoConteudo = new RadioButton();
		btnManutPorSistemas = new Button();
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				thisWindowClosed(e);
			}
		});
		Container contentPane = getContentPane();
		// Null layout: every component is placed by its own setBounds call, and the loops below
		// derive preferred sizes from those bounds.
		contentPane.setLayout(null);
		panel1.setBorder(new TitledBorder(null, "Par\u00e2metros", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		scrollPane1.setViewportView(sprAb01s);
		panel1.add(scrollPane1);
		scrollPane1.setBounds(6, 15, 996, 567);
		label2.setText("Par\u00e2metros requeridos e que necessitam ter conte\u00fado");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(30, 586), label2.getPreferredSize()));
		label3.setText("Par\u00e2metros n\u00e3o requeridos");
		panel1.add(label3);
		label3.setBounds(320, 586, 141, 14);
		panel1.add(lblVermelha);
		lblVermelha.setBounds(8, 585, 19, 15);
		panel1.add(lblAzul);
		lblAzul.setBounds(298, 585, 19, 15);
		// Preferred size is the farthest right and bottom edge of any child plus the right and
		// bottom insets, e.g. scrollPane1 at x 6 with width 996 reaches 1002 before the inset is
		// added.
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < panel1.getComponentCount(); i++) {
			Rectangle bounds = panel1.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = panel1.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel1.setMinimumSize(preferredSize);
		panel1.setPreferredSize(preferredSize);
		contentPane.add(panel1);
		panel1.setBounds(3, 29, 1008, 607);
		pnlBusca.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlBusca.setLayout(null);
		pnlBusca.add(txtBusca);
		txtBusca.setBounds(5, 3, 330, 20);
		btnBusca.setText("Busca");
		btnBusca.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/search_menu_16.gif")));
		btnBusca.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnBuscaActionPerformed(e);
			}
		});
		pnlBusca.add(btnBusca);
		btnBusca.setBounds(340, 3, 60, 20);
		rdoCodigo.setText("C\u00f3digo");
		rdoCodigo.setSelectDefault(true);
		rdoCodigo.setSelected(true);
		pnlBusca.add(rdoCodigo);
		rdoCodigo.setBounds(new Rectangle(new Point(425, 5), rdoCodigo.getPreferredSize()));
		rdoDescricao.setText("Descri\u00e7\u00e3o");
		pnlBusca.add(rdoDescricao);
		rdoDescricao.setBounds(new Rectangle(new Point(490, 5), rdoDescricao.getPreferredSize()));
		rdoConteudo.setText("Conte\u00fado");
		pnlBusca.add(rdoConteudo);
		rdoConteudo.setBounds(new Rectangle(new Point(565, 5), rdoConteudo.getPreferredSize()));
		preferredSize = new Dimension();
		for(int i = 0; i < pnlBusca.getComponentCount(); i++) {
			Rectangle bounds = pnlBusca.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = pnlBusca.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlBusca.setMinimumSize(preferredSize);
		pnlBusca.setPreferredSize(preferredSize);
		contentPane.add(pnlBusca);
		pnlBusca.setBounds(5, 1, 635, 27);
		btnManutPorSistemas.setText("Manuten\u00e7\u00e3o por Sistemas");
		btnManutPorSistemas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnManutPorSistemasActionPerformed(e);
			}
		});
		contentPane.add(btnManutPorSistemas);
		btnManutPorSistemas.setBounds(805, 2, 203, 26);
		preferredSize = new Dimension();
		for(int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		pack();
		setLocationRelativeTo(getOwner());
		// Grouping makes the three search modes mutually exclusive, with Código selected by
		// default.
		ButtonGroup bt = new ButtonGroup();
		bt.add(rdoCodigo);
		bt.add(rdoDescricao);
		bt.add(rdoConteudo);
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		lblVermelha.setBackground(Color.RED);
		lblAzul.setBackground(Color.BLUE);

		// Column order is Código, Descrição, Tipo, Intervalo, Conteúdo and the hidden Parametro;
		// all but Conteúdo are read-only.
		sprAb01s
				.adicionaColuna(
						new ColunaString(30).setNome("C\u00f3digo")
				.setLarguraTexto(30).setEditavel(false));
		sprAb01s
				.adicionaColuna(
						new ColunaString().setNome("Descri\u00e7\u00e3o")
				.setLarguraTexto(80).setEditavel(false));
		// Tipo shows the codes 0 to 3 that validarRegistro branches on through Parametro.getTipo.
		sprAb01s.adicionaColuna(
				new ColunaComboBox(new Object[] { "0-Alfanum\u00e9rico",
						"1-Num\u00e9rico", "2-Data", "3-Hora" }, true, 1)
						.setNome("Tipo").setLarguraTexto(20).setEditavel(false));
		sprAb01s
				.adicionaColuna(
						new ColunaString().setNome("Intervalo")
				.setLarguraTexto(15).setEditavel(false));
		// Conteúdo is the only editable column and holds up to 300 characters.
		sprAb01s.adicionaColuna(
				new ColunaString(300).setNome("Conte\u00fado").setLarguraTexto(40));
		// Hidden column carrying each row's Parametro object, read back by validarRegistro and
		// executaSalvar.
		sprAb01s.adicionaColuna(new ColunaInstancia()
				.setNome("Parametro").setVisivel(false));
		// Rows can be neither added nor removed, so the grid always mirrors the parameter list
		// loaded in windowLoad.
		sprAb01s.setPermiteExclusao(false);
		sprAb01s.setPermiteInclusao(false);
		sprAb01s.configuraSpread();
		// Only alter and print stay in the menu; new, delete, search, navigation and list are
		// switched off because the screen edits a fixed set of rows.
		super.getMenu().setMenuAlteraEnabled(true);
		super.getMenu().setMenuImprimirEnabled(true);
		super.getMenu().setMenuNovoEnabled(false);
		super.getMenu().setMenuExcluirEnabled(false);
		super.getMenu().setMenuBuscaEnabled(false);
		super.getMenu().setMenuNavegaEnabled(false);
		super.getMenu().setMenuListaEnabled(false);
		txtNivel.setVisible(false);
		super.setComponenteFocoDefault(sprAb01s);
		super.setFocusOrder(sprAb01s);
	}

	@Override
	protected void operarTela() {

		// The search panel is enabled in every operation; outside operation "a" the alter menu is
		// re-enabled and Manutenção por Sistemas is enabled, and during "a" that button is
		// disabled.
		pnlBusca.setHabilitado(true);
		if (!getOperacao().equalsIgnoreCase("a")) {
			super.getMenu().habilitaAlterar(true);
		}
		btnManutPorSistemas.setHabilitado(!getOperacao().equalsIgnoreCase("a"));
	}

	@Override
	protected void windowLoad() {
		// One grid row is added per iteration, so as long as the grid starts empty, grid row i and
		// MultiMap row i are the same parameter and the index stored in mapParametros is valid.
		mapParametros = new HashMap<String, Integer>();
		MultiMap mm = ab01bo.getAllParametros();
		for (int i = 0; i < mm.size(); i++) {
			sprAb01s.addRow();
			sprAb01s.setValueAt(
					mm.getValorString(i, "codigo"), i, "C\u00f3digo");
			sprAb01s.setValueAt(
					mm.getValorString(i, "descricao"), i, "Descri\u00e7\u00e3o");
			sprAb01s.setValueAt(
					mm.getValorInteger(i, "tipo"), i, "Tipo");
			sprAb01s.setValueAt(
					mm.getValorString(i, "intervalo"), i, "Intervalo");
			sprAb01s.setValueAt(
					mm.getValueAt(i, "param"), i, "Parametro");
			// Required parameters get a red Código cell, matching the red lblVermelha legend
			// beside "Parâmetros requeridos".
			if (mm.getValorBoolean(i, "obrigatorio")) {
				sprAb01s.setCellColor(i, "C\u00f3digo", null, Color.RED);
			}
			mapParametros.put(
					mm.getValorString(i, "codigo"), i);
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec obj) {
		// The obj argument is ignored; all of the company's stored parameters are reloaded and
		// cast unchecked to Ab01.
		List<Ab01> list = (List<Ab01>) (List) ab01Dao.findByEmpresa();
		for (Ab01 iAb01 : list) {
			// Stored parameters with no matching row are skipped, and only the Conteúdo cell is
			// written; rows with no stored value keep whatever content they already had.
			if (mapParametros.get(iAb01.getAb01aplic() + "-" + iAb01.getAb01ccp()) != null) {
				sprAb01s.setValueAt(
						iAb01.getAb01conteudo(), mapParametros.get(iAb01.getAb01aplic() + "-" + iAb01.getAb01ccp()).intValue(), "Conte\u00fado");
			}
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,
			ValidacaoSpreadException {
		// Validation stops at the first failing row; the exception carries the spread, the row and
		// the Conteúdo column so the base screen can point at the cell.
		for (int i = 0; i < sprAb01s.getRowCount(); i++) {
			Parametro p = (Parametro) sprAb01s.getValueAt(i,
					"Parametro");
			// A blank content fails only when the parameter is both required and
			// content-obligatory; otherwise an empty row passes every later check.
			if (sprAb01s.getValorString(
					i, "Conte\u00fado") == null// conteudo nulo
					&& p.isRequerido()//requerido
					&& p.isConteudoObrigatorio()//conteudo obrigatorio
			) {
				throw new ValidacaoSpreadException("O parâmetro "
						+ sprAb01s.getValorString(i, "C\u00f3digo")
						+ " é obrigatório.", sprAb01s, i, "Conte\u00fado");
			}
			if (sprAb01s.getValorString(
					i, "Conte\u00fado") != null) {
				// Alphanumeric length is bounded only by intervaloFinal, e.g. with a final of 10,
				// eleven characters are rejected and ten accepted.
				if (p.getTipo() == 0) {// tipo alfanumerico
					if (sprAb01s.getValorString(
							i, "Conte\u00fado").length() > p.getIntervaloFinal().intValue()) {
						throw new ValidacaoSpreadException(
								"O conteúdo do parâmetro "
										+ sprAb01s.getValorString(i,
														"C\u00f3digo")
										+ " deve ter até "
										+ p.getIntervaloFinal().intValue()
										+ " caracteres.", sprAb01s, i,
								"Conte\u00fado");
					}
				} else if (p.getTipo() == 1) {// tipo numerico
					// The numeric range is inclusive at both ends, e.g. for an interval of 1 to 5,
					// "0" and "6" fail and "5" passes; text Decimal cannot parse becomes a
					// validation error instead of a NumberFormatException.
					Decimal n = null;
					try {
						n = new Decimal(
								sprAb01s.getValorString(
										i, "Conte\u00fado"));
					} catch (NumberFormatException e) {
						throw new ValidacaoSpreadException(
								"O conteúdo do parâmetro "
										+ sprAb01s.getValorString(i, "C\u00f3digo")
										+ " deve ser do tipo numérico.",
								sprAb01s, i, "Conte\u00fado");
					}
					if ((n.compareTo(p.getIntervaloInicial()) < 0)
							|| (n.compareTo(p.getIntervaloFinal()) > 0)) {
						throw new ValidacaoSpreadException(
								"O conteúdo do parâmetro "
										+ sprAb01s.getValorString(i, "C\u00f3digo")
										+ " está fora do intervalo obrigatório.",
								sprAb01s, i, "Conte\u00fado");
					}
				} else if (p.getTipo() == 2) {// tipo data
					try {
						// Non-lenient, so an out-of-range day such as 32 fails instead of
						// rolling over.
						SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
						sdf.setLenient(false);
						sdf.parse(sprAb01s.getValorString(i, "Conte\u00fado"));
					} catch (ParseException e) {
						throw new ValidacaoSpreadException(
								"O conteúdo do parâmetro " + sprAb01s.getValorString(i, "C\u00f3digo") + " deve ser do tipo data (dd/MM/yyyy).",
									sprAb01s, i, "Conte\u00fado");
					}
				} else if (p.getTipo() == 3) {//tipo hora HH:mm
					// Non-lenient HH:mm rejects out-of-range fields such as "25:10" instead of
					// rolling them into the next day; types other than 0 to 3 get no content
					// check.
					SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
					sdf.setLenient(false);
					try {
						sdf.parse(sprAb01s.getValorString(i, "Conte\u00fado"));
					} catch (ParseException e) {
						throw new ValidacaoSpreadException("O conteúdo do parâmetro " + sprAb01s.getValorString(i, "C\u00f3digo") + " deve ser do tipo data (HH:mm).",
									sprAb01s, i, "Conte\u00fado");
					}
				} 
			}
		}
	}

	/**
	 * Packs every row, including rows with null content, into a MultiMap with columns Codigo,
	 * Conteudo and Parametro for salvarParametros, then returns whatever the base executaSalvar
	 * returns.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		try {
			MultiMap mm = new MultiMap("Codigo, Conteudo, Parametro");
			for (int i = 0; i < sprAb01s.getRowCount(); i++) {
				mm.addRow();
				mm.setValueAt(sprAb01s.getValorString(
						i, "C\u00f3digo"), i, "Codigo");
				mm.setValueAt(sprAb01s.getValorString(
						i, "Conte\u00fado"), i, "Conteudo");
				mm.setValueAt(sprAb01s.getValueAt(i, "Parametro"), i, "Parametro");
			}
			ab01bo.salvarParametros(mm);
		} catch (ValidacaoCadastroException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}
		return super.executaSalvar();
	}

	@Override
	protected void executaImprimir() {
		// Printing opens the CGS0101L1 report screen owned by this window.
		new CGS0101L1(this).setVisible(true);
	}

	/**
	 * Clears the highlight on Código, Descrição and Conteúdo in every row, then paints matches of
	 * the chosen column light yellow (255, 255, 180); outside operation "c", editarCelula is
	 * called on each match in turn. With no search text only the colors are cleared and, outside
	 * "c", cell (0, Conteúdo) is edited; an empty grid leaves everything untouched.
	 */
	private void btnBuscaActionPerformed(ActionEvent e) {
		try {
			String searchedText = ( (txtBusca.getValorString() == null ) ? null : txtBusca.getValorString() );
			for (int i = 0; i < sprAb01s.getRowCount(); i++) {
				sprAb01s.setCellColor(i, "C\u00f3digo", null,
						null);
				sprAb01s.setCellColor(i, "Descri\u00e7\u00e3o", null,
						null);
				sprAb01s.setCellColor(i, "Conte\u00fado", null,
						null);
				if (searchedText != null) {
					if (rdoCodigo.isSelected()) {// codigo
						// The stored code is compared as it is against the upper-cased search
						// text, while description and content below upper-case both sides, e.g.
						// "abc" matches a description "ABC" and a code "ABC" but not a code "abc".
						if (sprAb01s.getValorString(
								i, "C\u00f3digo").contains(searchedText.toUpperCase())) {
							sprAb01s.setCellColor(i, "C\u00f3digo", new Color(255, 255, 180),
									null);
							if (!super.getOperacao().equals("c")) {
								sprAb01s.editarCelula(i, "C\u00f3digo");
							}
						}
					} else if (rdoDescricao.isSelected()) {// descricao
						if (sprAb01s.getValorString(i, "Descri\u00e7\u00e3o").toUpperCase().contains(
								searchedText.toUpperCase())) {
							sprAb01s.setCellColor(i, "Descri\u00e7\u00e3o", new Color(255, 255, 180),
									null);
							if (!super.getOperacao().equals("c")) {
								sprAb01s.editarCelula(i, "Descri\u00e7\u00e3o");
							}
						}
					} else {// conteudo
						// Content can be null for parameters never filled, so it is checked before
						// upper-casing.
						if (sprAb01s.getValorString(
								i, "Conte\u00fado") != null
								&& sprAb01s.getValorString(
										i, "Conte\u00fado").toUpperCase().contains(
										searchedText.toUpperCase())) {
							sprAb01s.setCellColor(i, "Conte\u00fado", new Color(255, 255, 180),
									null);
							if (!super.getOperacao().equals("c")) {
								sprAb01s.editarCelula(i, "Conte\u00fado");
							}
						}
					}
				} else {
					if (!super.getOperacao().equals("c")) {
						sprAb01s.editarCelula(0, "Conte\u00fado");
					}
				}
			}
			// Repaint so the color changes made above become visible at once.
			sprAb01s.repaint();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao buscar parâmetro");
		}
	}

	/**
	 * exibirRegistro runs after setVisible returns, reloading the grid so edits made in CGS0101P1
	 * show up here.
	 */
	private void btnManutPorSistemasActionPerformed(ActionEvent e) {
		try {
			new CGS0101P1(this).setVisible(true);
			super.exibirRegistro();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar Manuten\u00e7\u00e3o por Sistemas.");
		}
	}


	public RadioButton getRdoCodigo() {
		return rdoCodigo;
	}

	public RadioButton getRdoDescricao() {
		return rdoDescricao;
	}

	public RadioButton getRdoConteudo() {
		return rdoConteudo;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprAb01s() {
		return sprAb01s;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblVermelha() {
		return lblVermelha;
	}

	public Label getLblAzul() {
		return lblAzul;
	}

	public TextFieldString getTxtBusca() {
		return txtBusca;
	}

	public Button getBtnBusca() {
		return btnBusca;
	}

	public Panel getPnlBusca() {
		return pnlBusca;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	/**
	 * Null until windowLoad has run.
	 */
	public Map<String, Integer> getMapParametros() {
		return mapParametros;
	}
}

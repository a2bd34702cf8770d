/*
 * A modal dialog that lists every parameter defined in Aa301.parametros in a grid, fills in the
 * user's stored content, checks edits by type and saves them through Aa301BO. windowLoad builds
 * the rows and mapParametros, which maps each code to its row index. exibirObjeto reads that map
 * to place stored values, so it depends on windowLoad having run. validarRegistro and
 * executaSalvar both walk the grid row by row and read the hidden Parametro object kept in each
 * row. A search bar highlights matching cells, and a second button opens another maintenance
 * screen and then reloads the record.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cas.Aa301BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa301DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa301;
import sam.vo.cgs.Parametro;

/**
 * The base TelaCadastro receives a fresh Aa301 as its entity. The user whose parameters are edited
 * comes separately in aa30 and stays fixed for the dialog's lifetime.
 */
public class CAS0201C1 extends TelaCadastro {
	private Panel panel1;
	private Panel panel2;
	private ScrollPane scrollPane1;
	private Spread sprAa301s;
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
	private Label label1;
	private Label lblUsuario;
	private Button btnManutParam;

	/**
	 * Holds each grid code, including the extra codes generated for array parameters, with its row
	 * index. It is rebuilt on every windowLoad and stays null before the first one.
	 */
	private Map<String, Integer> mapParametros;
	private Aa30 aa30;
	private Aa301DAO aa301Dao;
	private Aa301BO aa301bo;
	
	/**
	 * Only aa30's user name and id are read here: the name goes to lblUsuario and the id to the
	 * stored-parameter lookup.
	 */
	public CAS0201C1(Dialog dialog, Aa30 aa30) {
		super(dialog, new Aa301());
		this.aa30 = aa30;
		
		setModal(true);
		setTitle("CAS0201C1 - Parâmetros por Usuário");
		initComponents();
	}

	protected void initComponents() {
		panel1 = new Panel();
		panel2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAa301s = new Spread();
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
		label1 = new Label();
		lblUsuario = new Label();
		btnManutParam = new Button();

		// ======== this ========
		setResizable(false);
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		// ======== panel1 ========
		{
			// With a null layout, every child is placed by its own setBounds call, so the
			// preferred sizes below have to be computed by hand.
			panel1.setLayout(null);

			// ======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "Parâmetros", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				// ======== scrollPane1 ========
				{
					scrollPane1.setViewportView(sprAa301s);
				}
				panel2.add(scrollPane1);
				scrollPane1.setBounds(7, 14, 994, 568);

				// ---- label2 ----
				label2.setText("Parâmetros requeridos e que necessitam ter conteúdo");
				panel2.add(label2);
				label2.setBounds(30, 586, 260, 14);

				// ---- label3 ----
				label3.setText("Parâmetros não requeridos");
				panel2.add(label3);
				label3.setBounds(321, 586, 141, 14);

				// ---- lblVermelha ----
				panel2.add(lblVermelha);
				lblVermelha.setBounds(8, 585, 19, 15);

				// ---- lblAzul ----
				panel2.add(lblAzul);
				lblAzul.setBounds(299, 585, 19, 15);

				{ // compute preferred size
					// The preferred size is the furthest right and bottom edge of any child plus
					// the right and bottom insets. For example, scrollPane1 at x 7 with width 994
					// reaches 1001, and the border's right inset is added to that.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel2.getComponentCount(); i++) {
						Rectangle bounds = panel2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel2.setMinimumSize(preferredSize);
					panel2.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel2);
			panel2.setBounds(0, 30, 1007, 605);

			// ======== pnlBusca ========
			{
				pnlBusca.setBorder(
						new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlBusca.setLayout(null);
				pnlBusca.add(txtBusca);
				txtBusca.setBounds(5, 3, 330, 20);

				// ---- btnBusca ----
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

				// ---- rdoCodigo ----
				rdoCodigo.setText("Código");
				rdoCodigo.setSelectDefault(true);
				rdoCodigo.setSelected(true);
				pnlBusca.add(rdoCodigo);
				rdoCodigo.setBounds(new Rectangle(new Point(425, 5), rdoCodigo.getPreferredSize()));

				// ---- rdoDescricao ----
				rdoDescricao.setText("Descrição");
				pnlBusca.add(rdoDescricao);
				rdoDescricao.setBounds(new Rectangle(new Point(490, 5), rdoDescricao.getPreferredSize()));

				// ---- rdoConteudo ----
				rdoConteudo.setText("Conteúdo");
				pnlBusca.add(rdoConteudo);
				rdoConteudo.setBounds(new Rectangle(new Point(565, 5), rdoConteudo.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlBusca.getComponentCount(); i++) {
						Rectangle bounds = pnlBusca.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlBusca.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlBusca.setMinimumSize(preferredSize);
					pnlBusca.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlBusca);
			pnlBusca.setBounds(5, 2, 635, 27);

			// ---- label1 ----
			label1.setText("Usuário");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(845, 15), label1.getPreferredSize()));

			// ---- lblUsuario ----
			lblUsuario.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblUsuario);
			lblUsuario.setBounds(885, 5, 120, 24);

			// ---- btnManutParam ----
			btnManutParam.setText("Manutenção de Parâmetros");
			btnManutParam.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnManutParamActionPerformed(e);
				}
			});
			panel1.add(btnManutParam);
			btnManutParam.setBounds(651, 3, 180, 26);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1, BorderLayout.CENTER);
		pack();
		setLocationRelativeTo(getOwner());
		
		// Grouping the three radio buttons makes them exclusive, so the search handler sees
		// exactly one mode, with Código preselected.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(rdoCodigo);
		buttonGroup.add(rdoDescricao);
		buttonGroup.add(rdoConteudo);
		
		// Iniciando customização...
		aa301bo = ProcessoMultitec.factory.getAa301BO();
		aa301Dao = RootDAO.factory.getAa301DAO();
		
		// These colored labels act as a legend next to label2 and label3. The red one matches the
		// red color windowLoad sets on the Código cell of required rows.
		lblVermelha.setBackground(Color.RED);
		lblAzul.setBackground(Color.BLUE);
		
		// The column names are the keys used by every setValueAt and getValorString call in this
		// class, so renaming a column means changing all of those strings. Conteúdo is the only
		// editable column, and the hidden Parametro column carries each row's definition object
		// for validation and saving.
		sprAa301s.adicionaColuna(new ColunaString(30).setNome("Código").setLarguraTexto(30).setEditavel(false));
		sprAa301s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(85).setEditavel(false));
		// The numbers in the combo labels match the tipo codes 0, 1 and 2 tested in
		// validarRegistro.
		sprAa301s.adicionaColuna(new ColunaComboBox(new Object[] { "0-Alfanumérico", "1-Numérico", "2-Data" }, true, 1).setNome("Tipo").setLarguraTexto(20).setEditavel(false));
		sprAa301s.adicionaColuna(new ColunaString().setNome("Intervalo").setLarguraTexto(15).setEditavel(false));
		sprAa301s.adicionaColuna(new ColunaString(300).setNome("Conteúdo").setLarguraTexto(35));
		sprAa301s.adicionaColuna(new ColunaObject().setNome("Parametro").setVisivel(false));
		// Rows come only from the parameter definitions, so the user can neither add nor remove
		// them.
		sprAa301s.setPermiteExclusao(false);
		sprAa301s.setPermiteInclusao(false);
		sprAa301s.configuraSpread();
		
		txtNivel.setVisible(false);
		
		// Only the alter and print menu actions stay enabled, since this screen edits one fixed
		// set of rows.
		super.getMenu().setMenuAlteraEnabled(true);
		super.getMenu().setMenuImprimirEnabled(true);
		super.getMenu().setMenuNovoEnabled(false);
		super.getMenu().setMenuExcluirEnabled(false);
		super.getMenu().setMenuBuscaEnabled(false);
		super.getMenu().setMenuNavegaEnabled(false);
		super.getMenu().setMenuListaEnabled(false);
		super.setComponenteFocoDefault(sprAa301s);
		super.setFocusOrder(sprAa301s);
	}

	@Override
	protected void operarTela() {
		pnlBusca.setHabilitado(true);
		// The search panel stays enabled in every operation. The maintenance button is disabled
		// only when the operation is "a", compared ignoring case, unlike the exact "c" checks in
		// the search handler.
		btnManutParam.setHabilitado(!getOperacao().equalsIgnoreCase("a"));
	}

	@Override
	protected void windowLoad() {
		// The grid is cleared before it is rebuilt, so linha starts at 0 and always equals the
		// index of the next row added.
		lblUsuario.setText(aa30.getAa30user());
		mapParametros = new HashMap<String, Integer>();
		int linha = 0;

		sprAa301s.apagarSpread();

		// Copying the keys into a TreeSet puts the rows in natural string order of their codes.
		TreeSet<String> keys = new TreeSet<String>();
		keys.addAll(Aa301.parametros.keySet());
		for (String key : keys) {
			// Every value in the map is assumed to be a Parametro; any other type would throw
			// ClassCastException here.
			Parametro parametro = (Parametro) Aa301.parametros.get(key);
			sprAa301s.addRow();
			sprAa301s.setValueAt(key, linha, "Código");
			sprAa301s.setValueAt(parametro.getDescricao(), linha, "Descrição");
			sprAa301s.setValueAt(parametro.getTipo(), linha, "Tipo");
			sprAa301s.setValueAt(parametro.getIntervaloInicial() + " a " + parametro.getIntervaloFinal(), linha, "Intervalo");
			sprAa301s.setValueAt(parametro, linha, "Parametro");

			// A code is marked red only when it is both required and must have content; either
			// flag alone leaves it uncolored.
			if (parametro.isRequerido() && parametro.isConteudoObrigatorio())
				sprAa301s.setCellColor(linha, "Código", null, Color.RED);

			mapParametros.put(key, linha);
			linha++;

			// Parâmetros em array geram uma linha por posição, numerada no final do código
			int tamArray = parametro.getTamArray();
			// The base key is row 0 of the array, and the loop adds positions 1 to tamArray - 1 by
			// replacing the key's last digits. For example, key "PAR00" with tamArray 12 gives
			// qtdNum "11", which is two digits, and yields PAR01 through PAR11. A tamArray of 1
			// adds no rows. The key must be at least as long as qtdNum, or substring throws.
			if (tamArray > 0) {
				String qtdNum = (tamArray - 1) + "";
				NumberFormat nf = NumberFormat.getIntegerInstance();
				nf.setMinimumIntegerDigits(qtdNum.length());

				for (int i = 1; i < tamArray; i++) {
					String parSeq = key.substring(0, key.length() - qtdNum.length()) + nf.format(i);
					sprAa301s.addRow();
					sprAa301s.setValueAt(parSeq, linha, "Código");
					sprAa301s.setValueAt(parametro.getDescricao(), linha, "Descrição");
					sprAa301s.setValueAt(parametro.getTipo(), linha, "Tipo");
					sprAa301s.setValueAt(parametro.getIntervaloInicial() + " a " + parametro.getIntervaloFinal(), linha, "Intervalo");
					sprAa301s.setValueAt(parametro, linha, "Parametro");

					if (parametro.isRequerido() && parametro.isConteudoObrigatorio())
						sprAa301s.setCellColor(linha, "Código", null, Color.RED);

					mapParametros.put(parSeq, linha);
					linha++;
				}
			}
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		// The multitec argument is ignored; stored records are fetched by aa30's id.
		List<Aa301> listAa301s = (List<Aa301>) (List) aa301Dao.findByUser(aa30.getAa30id());
		// Every Conteúdo cell is cleared first so no value from an earlier load or edit survives.
		// Stored records whose code has no row in mapParametros are skipped.
		for (int i = 0; i < sprAa301s.getRowCount(); i++)
			sprAa301s.setValueAt(null, i, "Conteúdo");
		for (Aa301 aa301 : listAa301s) {
			if(mapParametros.get(aa301.getAa301ccp()) != null)
				sprAa301s.setValueAt(aa301.getAa301conteudo(), mapParametros.get(aa301.getAa301ccp()), "Conteúdo");
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Rows are checked in order, and the first failure throws with that row and its Conteúdo
		// cell so the grid can point at it. Empty content passes unless the parameter is both
		// required and content-mandatory. A tipo other than 0, 1 or 2 gets no content check.
		for (int i = 0; i < sprAa301s.getRowCount(); i++) {
			Parametro parametro = (Parametro) sprAa301s.getValueAt(i, "Parametro");

			if (sprAa301s.getValorString(i, "Conteúdo") == null && parametro.isRequerido() && parametro.isConteudoObrigatorio())
				throw new ValidacaoSpreadException("O parâmetro " + sprAa301s.getValorString(i, "Código") + " é obrigatório.", sprAa301s, i, "Conteúdo");
			else
				if (sprAa301s.getValorString(i, "Conteúdo") != null)
					if (parametro.getTipo() == 0) { // Alfanumérico
						// Text is limited only by length, up to intervaloFinal characters;
						// intervaloInicial plays no part for this type.
						if (sprAa301s.getValorString(i, "Conteúdo").length() > parametro.getIntervaloFinal().intValue())
							throw new ValidacaoSpreadException("O conteúdo do parâmetro " + sprAa301s.getValorString(i, "Código") + " deve ter até " +
								parametro.getIntervaloFinal().intValue() + " caracteres.", sprAa301s, i, "Conteúdo");
					} else if (parametro.getTipo() == 1) { // Numérico
						Decimal valor;
						try {
							valor = new Decimal(sprAa301s.getValorString(i, "Conteúdo"));
						}
						catch (NumberFormatException e) {
							throw new ValidacaoSpreadException("O conteúdo do parâmetro " + sprAa301s.getValorString(i, "Código") + " deve ser do tipo numérico.",
								sprAa301s, i, "Conteúdo");
						}

						// Both bounds are inclusive. With an interval of 1 a 10, "10" passes, "11"
						// fails here and "abc" already fails in the Decimal parse above.
						if (valor.compareTo(parametro.getIntervaloInicial()) < 0 || valor.compareTo(parametro.getIntervaloFinal()) > 0)
							throw new ValidacaoSpreadException("O conteúdo do parâmetro " + sprAa301s.getValorString(i, "Código") + " está fora do intervalo obrigatório.",
									sprAa301s, i, "Conteúdo");
					} else
						if (parametro.getTipo() == 2) { // Data
							try {
								// The parse is strict, so an out-of-range day or month such as
								// 32/13/2020 is rejected, and the whole text must be a date.
								SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
								sdf.setLenient(false);
								String conteudo = sprAa301s.getValorString(i, "Conteúdo");
								ParsePosition pos = new ParsePosition(0);
								// parse with a ParsePosition returns null instead of throwing, so
								// failure is turned into a ParseException by hand. The index check
								// also rejects text with trailing characters such as
								// "01/02/2020x".
								if (sdf.parse(conteudo, pos) == null || pos.getIndex() != conteudo.length())
									throw new ParseException(conteudo, pos.getErrorIndex());
							}
							catch (ParseException ex) {
								throw new ValidacaoSpreadException("O conteúdo do parâmetro " + sprAa301s.getValorString(i, "Código") +
										" deve ser do tipo data (dd/MM/yyyy).", sprAa301s, i, "Conteúdo");
							}
						}
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		try {
			// The MultiMap's column names are unaccented copies of the grid's, and row i mirrors
			// grid row i. Rows with empty content are passed as null values.
			MultiMap multiMap = new MultiMap("Codigo, Conteudo, Parametro");
			
			for (int i = 0; i < sprAa301s.getRowCount(); i++) {
				multiMap.addRow();
				multiMap.setValueAt(sprAa301s.getValorString(i, "Código"), i, "Codigo");
				multiMap.setValueAt(sprAa301s.getValorString(i, "Conteúdo"), i, "Conteudo");
				multiMap.setValueAt(sprAa301s.getValueAt(i, "Parametro"), i, "Parametro");
			}

			aa301bo.salvarParametros(aa30, multiMap);
		}
		catch (ValidacaoCadastroException vcex) {
			throw vcex;
		}
		catch (Exception e) {
			throw e;
		}
		// The parameters are handed to salvarParametros first; the value returned is whatever the
		// base class's executaSalvar produces afterwards.
		return super.executaSalvar();
	}

	// Funcionalidades...
	private void btnBuscaActionPerformed(ActionEvent e) {
		try {
			String txt = (txtBusca.getValorString() == null ? null : txtBusca.getValorString());
			for (int i = 0; i < sprAa301s.getRowCount(); i++) {
				// Every search first resets the colors of three columns on all rows, which also
				// removes the red marking windowLoad set on required codes.
				sprAa301s.setCellColor(i, "Código", null, null);
				sprAa301s.setCellColor(i, "Descrição", null, null);
				sprAa301s.setCellColor(i, "Conteúdo", null, null);

				if (txt != null)
					if (rdoCodigo.isSelected()) {
						// Only the search text is upper-cased here, and the code cell is compared
						// as stored. Descrição and Conteúdo, by contrast, upper-case both sides.
						// Each match gets a pale yellow cell, and outside operation "c"
						// editarCelula is called on each match in turn.
						if (sprAa301s.getValorString(i, "Código").contains(txt.toUpperCase())) {
							sprAa301s.setCellColor(i, "Código", new Color(255, 255, 180), null);
							if(!super.getOperacao().equals("c"))
								sprAa301s.editarCelula(i, "Código");
						}

					} else
						if (rdoDescricao.isSelected()) {
							if (sprAa301s.getValorString(i, "Descrição").toUpperCase().contains(txt.toUpperCase())) {
								sprAa301s.setCellColor(i, "Descrição", new Color(255, 255, 180), null);
								if(!super.getOperacao().equals("c"))
									sprAa301s.editarCelula(i, "Descrição");
							}

						} else {
							// Conteúdo may be null, so the cell is checked before it is
							// upper-cased.
							if (sprAa301s.getValorString(i, "Conteúdo") != null
									&& sprAa301s.getValorString(i, "Conteúdo").toUpperCase().contains(txt.toUpperCase())) {
								sprAa301s.setCellColor(i, "Conteúdo", new Color(255, 255, 180), null);
								if(!super.getOperacao().equals("c"))
									sprAa301s.editarCelula(i, "Conteúdo");
							}
						}
				else
					if(!super.getOperacao().equals("c"))
						sprAa301s.editarCelula(0, "Conteúdo");
			}

			sprAa301s.repaint();

		}
		catch (Exception ex) {
			// Any failure during the search, such as a null code or description, is reported
			// through TelaErro instead of propagating out of the button handler.
			TelaErro.trataErro(ex, "Erro ao buscar parâmetro");
		}
	}

	private void btnManutParamActionPerformed(ActionEvent e) {
		try {
			// The other screen gets this dialog as its owner. Once setVisible returns,
			// exibirRegistro reloads the record so content changed there can show in the grid.
			new CAS0201P3(this).setVisible(true);
			super.exibirRegistro();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar Manutenção por Sistemas.");
		}
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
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
	
	/**
	 * Returns the live map itself, not a copy. It is null until windowLoad has run.
	 */
	public Map<String, Integer> getMapParametros(){
		return mapParametros;
	}
	
	public Aa301DAO getAa301Dao() {
		return aa301Dao;
	}
	
	public Aa301BO getAa301bo() {
		return aa301bo;
	}
	
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	
	public Spread getSprAa301s() {
		return sprAa301s;
	}
	
	public Aa30 getAa30() {
		return aa30;
	}
}

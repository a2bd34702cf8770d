/*
 * A modal dialog that searches records by a number range and a date range, lists the matches in a
 * grid and, on Ok, loads the items belonging to every row still in the grid. Mostrar asks cb02Dao
 * for the matches and writes each one's number, date, requester and id into sprSI, with the id in
 * a hidden column. Ok reads those ids back, passes them to cb021Dao, keeps the result in cb021s
 * and hides the dialog. Callers read the result through getCb021s; it stays null when the grid was
 * empty or a step failed.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb021DAO;
import sam.dao.scv.Cb02DAO;
import sam.vo.scv.Cb02;
import sam.vo.scv.Cb021;

public class SCV3001P5 extends TelaProcesso {

	private Cb02DAO cb02Dao;
	private Cb021DAO cb021Dao;
	/**
	 * Result of the last successful Ok. Both buttons reset it to null first, so items from an
	 * earlier search never carry over to a new one.
	 */
	private List<Cb021> cb021s;

	public SCV3001P5(Dialog dialog) {
		super(dialog);
		this.setTitle("SCV3001P5 - Importar Itens de SI");
		// The components are built and laid out before the dialog is made modal.
		initComponents();
		this.setModal(true);
	}

	protected void initComponents() {
		scrSI = new ScrollPane();
		sprSI = new Spread();
		label1 = new Label();
		btnMostrar = new Button();
		btnOK = new Button();
		panel1 = new Panel();
		label2 = new Label();
		label3 = new Label();
		txtNumInicial = new TextFieldInteger();
		txtNumFinal = new TextFieldInteger();
		panel2 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit setBounds, and the preferred-size blocks
		// below work the window size out from those bounds.
		contentPane.setLayout(null);

		//======== scrSI ========
		{
			scrSI.setViewportView(sprSI);
		}
		contentPane.add(scrSI);
		scrSI.setBounds(4, 80, 497, 362);

		//---- label1 ----
		label1.setText("F7 para excluir solicita\u00e7\u00f5es que n\u00e3o ter\u00e3o itens importados");
		contentPane.add(label1);
		label1.setBounds(5, 448, 285, 14);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar Documentos");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(311, 44, 191, 30);

		//---- btnOK ----
		btnOK.setText("Ok");
		btnOK.setMnemonic('O');
		btnOK.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		btnOK.setBounds(311, 449, 191, 30);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("N\u00famero"));
			panel1.setLayout(null);

			//---- label2 ----
			label2.setText("Inicial");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(11, 24), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(11, 53), label3.getPreferredSize()));

			//---- txtNumInicial ----
			txtNumInicial.setMaxValue(999999999L);
			panel1.add(txtNumInicial);
			txtNumInicial.setBounds(new Rectangle(new Point(51, 17), txtNumInicial.getPreferredSize()));

			//---- txtNumFinal ----
			txtNumFinal.setMaxValue(999999999L);
			// The upper bound starts at the field's own maximum, so by default the number range
			// has no upper limit.
			txtNumFinal.setText("999999999");
			panel1.add(txtNumFinal);
			txtNumFinal.setBounds(new Rectangle(new Point(51, 46), txtNumFinal.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The width is the farthest right edge of any child and the height is the lowest
				// bottom edge; a child at x 51 with width 100 gives 151, plus the right inset. The
				// left and top insets are already inside the children's positions.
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
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(4, 0, 129, 75);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Data"));
			panel2.setLayout(null);

			//---- label4 ----
			label4.setText("Inicial");
			panel2.add(label4);
			label4.setBounds(new Rectangle(new Point(10, 22), label4.getPreferredSize()));

			//---- label5 ----
			label5.setText("Final");
			panel2.add(label5);
			label5.setBounds(new Rectangle(new Point(10, 52), label5.getPreferredSize()));

			//---- txtDataInicial ----
			txtDataInicial.setText("01/01/1900");
			panel2.add(txtDataInicial);
			txtDataInicial.setBounds(51, 15, 100, txtDataInicial.getPreferredSize().height);

			//---- txtDataFinal ----
			txtDataFinal.setText("31/12/2099");
			panel2.add(txtDataFinal);
			txtDataFinal.setBounds(51, 45, 100, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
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
		contentPane.add(panel2);
		panel2.setBounds(140, 1, 165, 75);

		{ // compute preferred size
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
		// pack must follow the preferred-size step, which the null layout cannot supply, and
		// centering needs the packed size.
		pack();
		setLocationRelativeTo(getOwner());

		cb02Dao = RootDAO.factory.getCb02DAO();
		cb021Dao = RootDAO.factory.getCb021DAO();

		//DADOS DA SI QUE SERA INTERACIONADA
		sprSI.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número")
													.setEditavel(false)
													.setLarguraTexto(9));
		// The column names set here are the keys that setValueAt and getValorLong use later, so
		// they must stay identical.
		sprSI.adicionaColuna(new ColunaData().setNome("Data")
											.setEditavel(false)
											.setLarguraTexto(10));
		sprSI.adicionaColuna(new ColunaString(40).setNome("Solicitante")
												.setEditavel(false)
												.setLarguraTexto(40));
		//ID DA SI CB02ID
		sprSI.adicionaColuna(new ColunaInteger(true).setNome("cb02id").setVisivel(false));//ID DA SI

		// The grid only holds search results and rows cannot be added by hand, so every row has a
		// real id.
		sprSI.setPermiteInclusao(false);
		// Called once, after all four columns are added.
		sprSI.configuraSpread();

		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);

		super.setComponenteFocoInicial(txtNumInicial);

		super.setFocusOrder(txtNumInicial, txtNumFinal, txtDataInicial, txtDataFinal, btnMostrar, btnOK);
	}

	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			cb021s = null;
			// The grid is cleared before filling so that the counter starting at 0 matches the
			// rows that addRow appends.
			sprSI.apagarSpread();

			List<Cb02> cb02s = cb02Dao.findBetweenNumeroAndData(txtNumInicial.getValorInteger(), txtNumFinal.getValorInteger(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate());
			// A null or empty result leaves the grid empty, and Ok will then load nothing.
			if (cb02s!=null && cb02s.size() > 0) {
				int row = 0;
				for (Cb02 cb02 : cb02s) {
					// addRow appends a row and the counter points at it; for example, the third
					// record lands in row 2.
					sprSI.addRow();
					sprSI.setValueAt(cb02.getCb02num(), row, "Número");
					sprSI.setValueAt(cb02.getCb02data(), row, "Data");
					sprSI.setValueAt(cb02.getCb02solicitante(), row, "Solicitante");
					sprSI.setValueAt(cb02.getCb02id(), row, "cb02id");
					row++;
				}
			}
		} catch (Exception ex) {
			// The error is reported and the dialog stays open; rows already added before the
			// failure stay in the grid.
			TelaErro.trataErro(ex, "Erro ao mostrar SI.");
		}
	}

	private void btnOKActionPerformed(ActionEvent e) {
		try {
			// The wait cursor covers the item query and is always put back in the finally block.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			cb021s = null;
			List<Long> cb02ids = new ArrayList<Long>();
			// The ids come from whatever rows are in the grid right now, so a row removed with F7
			// after Mostrar is left out of the import.
			if (sprSI.getRowCount() > 0) {
				for (int i = 0; i < sprSI.getRowCount(); i++) {
					cb02ids.add(sprSI.getValorLong(i, "cb02id"));
				}
			}

			// cb02ids is never null here; the size check skips the query when the grid is empty,
			// so cb021s stays null.
			if (cb02ids!=null && cb02ids.size() > 0) {
				cb021s = cb021Dao.findBySolicitacoes(cb02ids);
			}

			// The dialog hides only when the query succeeds. After an exception it stays visible
			// and cb021s is null.
			setVisible(false);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar itens de SI.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * @return the cb021s
	 */
	public List<Cb021> getCb021s() {
		// Null means nothing was loaded: Ok was not pressed, the grid was empty, or the query
		// failed.
		return cb021s;
	}

	/**
	 * @param cb021s the cb021s to set
	 */
	public void setCb021s(List<Cb021> cb021s) {
		// Replaces the result directly and does not touch the grid.
		this.cb021s = cb021s;
	}

	/**
	 * These accessors expose the components created in initComponents; each returns null before
	 * the constructor has run it.
	 */
	public ScrollPane getScrSI() {
		return scrSI;
	}

	public Spread getSprSI() {
		return sprSI;
	}

	public Label getLabel1() {
		return label1;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOK() {
		return btnOK;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldInteger getTxtNumInicial() {
		return txtNumInicial;
	}

	public TextFieldInteger getTxtNumFinal() {
		return txtNumFinal;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	/**
	 * Every field is assigned in initComponents, which must run before any handler or accessor
	 * uses these components.
	 */
	private ScrollPane scrSI;
	private Spread sprSI;
	private Label label1;
	private Button btnMostrar;
	private Button btnOK;
	private Panel panel1;
	private Label label2;
	private Label label3;
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	private Panel panel2;
	private Label label4;
	private Label label5;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
}

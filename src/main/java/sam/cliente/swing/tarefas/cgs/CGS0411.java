/*
 * Edit screen for an Ab33 record and its Ab331 rows: a code, a name, an inactivation check box and
 * a grid where each row holds an initial day, a final day and a rate. exibirObjeto copies a record
 * into the fields and the grid, sorting the rows by line number. comporObjeto does the reverse: it
 * rebuilds the record's row collection from the grid and numbers the rows again from 1. Leaving
 * the code field runs the unique-key check, using the filter from getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.TreeSet;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab33;
import sam.vo.cgs.Ab331;

@SuppressWarnings("serial")
public class CGS0411 extends TelaCadastro {
	private Label lblAb33codigo;
	private TextFieldString txtAb33codigo;
	private Label lblAb33nome;
	private TextFieldString txtAb33nome;
	private CheckBox chkAb33di;
	private ScrollPane scrollPane1;
	private Spread sprAb331s;

	public CGS0411(Frame frame) {
		super(frame, new Ab33());
		setTitle("CGS0411 - Taxa Variável");
		initComponents();
	}

	protected void initComponents() {
		lblAb33codigo = new Label();
		txtAb33codigo = new TextFieldString();
		lblAb33nome = new Label();
		txtAb33nome = new TextFieldString();
		chkAb33di = new CheckBox();
		scrollPane1 = new ScrollPane();
		sprAb331s = new Spread();

		// ======== this ========
		Container contentPane = getContentPane();
		// With no layout manager every component is placed by the setBounds calls below, so the
		// window's size has to be worked out by hand in the block that follows.
		contentPane.setLayout(null);

		// ---- lblAb33codigo ----
		lblAb33codigo.setText("C\u00f3digo");
		contentPane.add(lblAb33codigo);
		lblAb33codigo.setBounds(4, 11, 33, 14);

		// ---- txtAb33codigo ----
		txtAb33codigo.setMaxLength(3);
		txtAb33codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb33codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb33codigo);
		txtAb33codigo.setBounds(42, 6, 29, 19);

		// ---- lblAb33nome ----
		lblAb33nome.setText("Nome");
		contentPane.add(lblAb33nome);
		lblAb33nome.setBounds(85, 11, 27, 14);

		// ---- txtAb33nome ----
		txtAb33nome.setMaxLength(30);
		contentPane.add(txtAb33nome);
		txtAb33nome.setBounds(118, 6, 218, 19);

		// ---- chkAb33di ----
		chkAb33di.setText("Inativar");
		chkAb33di.setCheckDeInativacao(true);

		contentPane.add(chkAb33di);
		chkAb33di.setBounds(420, 8, 57, 20);

		// ======== scrollPane1 ========
		{
			scrollPane1.setViewportView(sprAb331s);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 35, 476, 325);

		{ // compute preferred size
			// The preferred size is the farthest right and bottom edge of any child plus the right
			// and bottom insets; here scrollPane1 at (4, 35, 476, 325) reaches 480 by 360, which
			// beats the check box's right edge of 420 + 57 = 477.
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
		// pack runs after setPreferredSize, so the window takes the size just worked out.
		pack();
		setLocationRelativeTo(getOwner());

		sprAb331s.adicionaColuna(new ColunaInteger(false, true, 1L, 31L).setNome("Dia Inicial").setLarguraTexto(7));
		sprAb331s.adicionaColuna(new ColunaInteger(false, true, 1L, 31L).setNome("Dia Final").setLarguraTexto(7));
		sprAb331s.adicionaColuna(new ColunaDecimal().setNome("Taxa").setLarguraTexto(6));
		// This column holds the Ab331 object behind each row, so comporObjeto can update that
		// object rather than make a new one.
		sprAb331s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb331s.configuraSpread();

		super.setComponenteFocoDefault(txtAb33codigo);
		super.setFocusOrder(txtAb33codigo, txtAb33nome, sprAb331s);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Ab33 txa = (Ab33) multitec;
		txtAb33codigo.setValor(txa.getAb33codigo());
		txtAb33nome.setValor(txa.getAb33nome());

		sprAb331s.apagarSpread();
		// The grid row index is kept apart from the loop because null items are skipped and add no
		// row.
		int i = 0;

		// Ordering by ab331lin makes grid rows follow line numbers; since TreeSet treats a
		// comparator result of 0 as a duplicate, two items with the same line number leave only
		// one row.
		TreeSet<Ab331> set = new TreeSet<Ab331>(new Comparator<Ab331>() {
			@Override
			public int compare(Ab331 o1, Ab331 o2) {
				return o1.getAb331lin().compareTo(o2.getAb331lin());
			}
		});

		set.addAll(txa.getAb331s());

		for (Ab331 item : set) {
			if (item == null) {
				continue;
			}
			sprAb331s.addRow();
			sprAb331s.setValueAt(item.getAb331diai(), i, "Dia Inicial");
			sprAb331s.setValueAt(item.getAb331diaf(), i, "Dia Final");
			sprAb331s.setValueAt(item.getAb331tx(), i, "Taxa");
			sprAb331s.setValueAt(item, i, "instancia");
			i++;
		}

		// txtNivel is an inherited field; its value is written back in comporObjeto.
		this.txtNivel.setValor(txa.getAb33nv());

		// A non-null inactivation date both checks the box and replaces its label with the date in
		// day/month/year form; the label is set back to "Inativar" when the date is null.
		if (txa.getAb33di() != null) {
			chkAb33di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(txa.getAb33di()));
			chkAb33di.setSelected(true);
		} else {
			chkAb33di.setText("Inativar");
			chkAb33di.setSelected(false);
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Ab33 ab33 = (Ab33) multitec;
		ab33.setAb33codigo(txtAb33codigo.getValorString());
		ab33.setAb33nome(txtAb33nome.getValorString());

		// The existing collection is emptied in place, so the record keeps the same collection
		// object and holds only the rows added from the grid below.
		if (ab33.getAb331s() != null) {
			ab33.getAb331s().removeAll(ab33.getAb331s());
		}

		for (int linha = 0; linha < sprAb331s.getRowCount(); linha++) {

			// Cancelling throws part way through the loop, so the record can be left with fewer
			// rows than the grid.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}

			Ab331 instanciaCTA = (Ab331) sprAb331s.getValueAt(linha, "Instancia");
			// A grid row with no stored instance, such as a row the user just added, gets a new
			// Ab331.
			if (instanciaCTA == null) {
				instanciaCTA = new Ab331();
			}

			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			instanciaCTA.setAb331lin(linha + 1);
			instanciaCTA.setAb331diai(sprAb331s.getValorInteger(linha, "Dia Inicial"));
			instanciaCTA.setAb331diaf(sprAb331s.getValorInteger(linha, "Dia Final"));
			instanciaCTA.setAb331tx(sprAb331s.getValorDecimal(linha, "Taxa"));

			ab33.addToAb331s(instanciaCTA);
		}

		ab33.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab33.getNomeEmpCentralizadora()));
		ab33.setAb33du(super.getDataUsrUltimaAlteracao());
		ab33.setAb33nv(this.txtNivel.getValorInteger());

		// In any operation other than "i", a checked box keeps an existing inactivation date or
		// sets the current time if there is none. For "i", or when the box is unchecked, the date
		// is cleared. For example, editing a record that is already inactivated keeps its original
		// date.
		if (!super.getOperacao().equals("i") && chkAb33di.isSelected()) {
			if (ab33.getAb33di() == null) {
				ab33.setAb33di(new Date());
			}
		} else {
			ab33.setAb33di(null);
		}
	}

	private void txtAb33codigoFocusLost(FocusEvent e) {
		this.validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// A null code is sent as an empty string; other codes are upper-cased to match the UPPER()
		// on the column.
		String codigo = txtAb33codigo.getValorString() == null ? "" : txtAb33codigo.getValorString().toUpperCase();

		// The code comparison is done on UPPER(ab33codigo) with the code upper-cased, so the case
		// typed does not matter; the standard Ab33 filter for this client/server is appended
		// with "And".
		return ParametrosWhere.createWhere("UPPER(ab33codigo) = :codigo " + RootDAO.getWherePadrao("And", Ab33.class, getIdClientServer()), "codigo", codigo);
	}

	/**
	 * The accessors below return the components built in initComponents.
	 */
	public TextFieldString getTxtAb33codigo() {
		return txtAb33codigo;
	}

	public TextFieldString getTxtAb33nome() {
		return txtAb33nome;
	}

	public Label getLblAb33codigo() {
		return lblAb33codigo;
	}

	public Label getLblAb33nome() {
		return lblAb33nome;
	}

	public CheckBox getChkAb33di() {
		return chkAb33di;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprAb331s() {
		return sprAb331s;
	}

}

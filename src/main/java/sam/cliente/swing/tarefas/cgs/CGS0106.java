/*
 * Swing edit form for a selection criterion (Ab03): a name, three application flags and a grid of
 * item descriptions (Ab031). The TelaCadastro base calls exibirObjeto to copy an entity into the
 * widgets and comporObjeto to copy them back. Both encode each flag as 1 when checked and 0
 * otherwise. Leaving the name field runs a case-insensitive duplicate check built by
 * getWhereValidacaoUniqueKey. Widgets are placed with absolute bounds, and the window size is
 * derived from those bounds.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Set;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab03;
import sam.vo.cgs.Ab031;

public class CGS0106 extends TelaCadastro {

    private Label lblAb03nome;
    private TextFieldString txtAb03nome;
    private ScrollPane scrAb031s;
    private Spread sprAb031s;
    private Panel panel1;
    private CheckBox chkAb03item;
    private CheckBox chkAb03trab;
    private CheckBox chkAb03ent;

    
    
    /**
     * Gives the base class an empty Ab03 as the entity to edit; the widgets are built only after
     * the base constructor has returned.
     */
    public CGS0106(Frame parent) {
        super(parent, new Ab03());
        setTitle("CGS0106 - Critérios de Seleção");
        initComponents();
    }

    protected void initComponents() {
        lblAb03nome = new Label();
        txtAb03nome = new TextFieldString();
        scrAb031s = new ScrollPane();
        sprAb031s = new Spread();
        panel1 = new Panel();
        chkAb03item = new CheckBox();
        chkAb03trab = new CheckBox();
        chkAb03ent = new CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every component keeps the bounds set below, which is why the
        // preferred sizes are computed by hand further down.
        contentPane.setLayout(null);

        //---- lblAb03nome ----
        lblAb03nome.setText("Nome");
        contentPane.add(lblAb03nome);
        lblAb03nome.setBounds(5, 13, 30, 14);

        //---- txtAb03nome ----
        txtAb03nome.setMaxLength(15);
        // Running the unique-key check on focus loss reports a duplicate name before the user
        // moves on to the other fields.
        txtAb03nome.addFocusListener(new FocusAdapter() {
        	@Override
        	public void focusLost(FocusEvent e) {
        		txtAb03nomeFocusLost(e);
        	}
        });
        contentPane.add(txtAb03nome);
        txtAb03nome.setBounds(36, 6, 117, 21);

        //======== scrAb031s ========
        {
            scrAb031s.setBorder(new TitledBorder(null, "Itens do Crit\u00e9rio de Sele\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
            scrAb031s.setViewportView(sprAb031s);
        }
        contentPane.add(scrAb031s);
        scrAb031s.setBounds(2, 36, 178, 316);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Aplica\u00e7\u00e3o do Crit\u00e9rio", TitledBorder.LEADING, TitledBorder.TOP));
            panel1.setLayout(null);

            //---- chkAb03item ----
            chkAb03item.setText("Itens");
            panel1.add(chkAb03item);
            chkAb03item.setBounds(104, 20, 55, 18);

            //---- chkAb03trab ----
            chkAb03trab.setText("Trabalhadores");
            panel1.add(chkAb03trab);
            chkAb03trab.setBounds(176, 20, 89, 18);

            //---- chkAb03ent ----
            chkAb03ent.setText("Entidades");
            panel1.add(chkAb03ent);
            chkAb03ent.setBounds(9, 20, 74, 18);

            //---- set size ----
            Dimension preferredSize = new Dimension();
            // The panel's preferred size is the farthest right and bottom edge of its children
            // plus the right and bottom insets. For example, Trabalhadores ends at 176+89=265 and
            // every box ends at 20+18=38, giving 265x38 before insets.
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
        contentPane.add(panel1);
        panel1.setBounds(182, 36, 270, 49);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same rule for the window: the panel's right edge 182+270=452 and the grid's bottom
            // edge 36+316=352 give 452x352 before insets.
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
        // pack runs after the preferred size is set, so the dialog is sized from the computed
        // bounds.
        pack();
        setLocationRelativeTo(getOwner());

        // The second column holds the Ab031 entity itself, so that comporObjeto can update the
        // existing item for a row instead of creating a new one. Column names are the keys used by
        // getValueAt and setValueAt.
        this.sprAb031s.adicionaColuna(new ColunaString(20).setNome("Descrição do item").setLarguraTexto(20));
        this.sprAb031s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Called after all columns have been added.
        this.sprAb031s.configuraSpread();

        super.setComponenteFocoDefault(txtAb03nome);
        super.setFocusOrder(txtAb03nome, chkAb03ent, chkAb03item, chkAb03trab, sprAb031s);
        // comporObjeto reports progress with setMensagem and checks isCancelado on every row.
        super.setExibeControleThread(true);
    } // initComponents()

    @Override
    protected void operarTela() {
        // In operation "a" the flags are locked. comporObjeto still reads their displayed state,
        // so the stored values are written back unchanged.
        if (super.getOperacao().equals("a")) {
            this.chkAb03ent.setEnabled(false);
            this.chkAb03item.setEnabled(false);
            this.chkAb03trab.setEnabled(false);
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec obj) {
        Ab03 ab03 = (Ab03) obj;
        this.txtAb03nome.setValor(ab03.getAb03nome());
        // A box is checked only when its flag equals 1; any other number leaves it unchecked.
        this.chkAb03ent.setSelected(ab03.getAb03ent().equals(1));
        this.chkAb03item.setSelected(ab03.getAb03item().equals(1));
        this.chkAb03trab.setSelected(ab03.getAb03trab().equals(1));
        // Clearing the grid first keeps rows from a previously shown entity from remaining on
        // screen.
        this.sprAb031s.apagarSpread();
        int cont = 0;
        // Null entries are skipped. cont counts only the rows actually added, so it stays equal to
        // the index of the row addRow just created.
        for (Ab031 b : (Set<Ab031>) (Set) ab03.getAb031s()) {
        	if (b == null)
        		continue;
            this.sprAb031s.addRow();
            this.sprAb031s.setValueAt(b.getAb031descr(), cont, "Descrição do item");
            this.sprAb031s.setValueAt(b, cont, "instancia");
            cont++;
        }
        this.txtNivel.setValor(ab03.getAb03nv());
    }

    @Override
    protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException {
        Ab03 ab03 = (Ab03) obj;
        ab03.setAb03nome(this.txtAb03nome.getValorString());
        ab03.setAb03ent(this.chkAb03ent.isSelected() ? 1 : 0);
        ab03.setAb03item(this.chkAb03item.isSelected() ? 1 : 0);
        ab03.setAb03trab(this.chkAb03trab.isSelected() ? 1 : 0);
        // The item set is emptied and rebuilt from the grid, so rows deleted on screen are not
        // written back; a null set is left as it is.
        if (ab03.getAb031s() != null)
        	ab03.getAb031s().clear();
        for (int i = 0; i < this.sprAb031s.getRowCount(); i++) {
        	// Checked before each row so a cancel stops the save partway through, signalled by
        	// ThreadCanceladaException.
        	if (super.isCancelado())
        		throw new ThreadCanceladaException();
            Ab031 ab031;
            // Rows without a stored entity are new items, so a fresh Ab031 is created for them.
            if ((ab031 = (Ab031) this.sprAb031s.getValueAt(i, "Instancia")) == null)
                ab031 = new Ab031();
            super.setMensagem("Salvando item " + this.sprAb031s.getValorString(i, "Descrição do item"));
            ab031.setAb031descr(this.sprAb031s.getValorString(i, "Descrição do item"));
            ab03.addToAb031s(ab031);
        }
 
        ab03.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(ab03.getNomeEmpCentralizadora()));
        ab03.setAb03du(super.getDataUsrUltimaAlteracao());
        ab03.setAb03nv(this.txtNivel.getValorInteger());
    }

    private void txtAb03nomeFocusLost(FocusEvent e) {
    	this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
    }

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// A null name becomes an empty string, and both sides are upper-cased, so "abc" and "ABC"
		// count as the same name. The standard filter for Ab03 and this client/server id is
		// appended.
		String nomeCriterio = this.txtAb03nome.getValorString() == null ? "" : this.txtAb03nome.getValorString().toUpperCase();
		return ParametrosWhere.createWhere("UPPER(ab03nome) = :nome "
				+ RootDAO.getWherePadrao("And", Ab03.class, getIdClientServer()), "nome", nomeCriterio);
	}

	public Label getLblAb03nome() {
		return lblAb03nome;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrAb031s() {
		return scrAb031s;
	}

	public TextFieldString getTxtAb03nome() {
		return txtAb03nome;
	}

	public CheckBox getChkAb03ent() {
		return chkAb03ent;
	}

	public CheckBox getChkAb03item() {
		return chkAb03item;
	}

	public CheckBox getChkAb03trab() {
		return chkAb03trab;
	}

	public Spread getSprAb031s() {
		return sprAb031s;
	}

}

/*
 * Shows the Ab806 addresses of one Ab80 entity in an editable grid, saves grid edits back to that
 * entity through its DAO, and returns the address the user picks. Each grid row keeps its Ab806
 * object in the Instancia column, and three navigation controls tie the UF, Município and CEP
 * columns to Aa60, Aa601 and Aa62 lookups, with municipality lookups narrowed to the row's UF.
 * recarregarSpread rebuilds the grid from ab80 and clears any earlier choice. Saving rewrites
 * ab80's collection from the grid, persists it and reloads. A caller opens the dialog modally and,
 * once it hides, reads getAb806, which is null unless Escolher Endereço succeeded.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab806;

/**
 * The handlers share the ab80 entity, the chosen ab806 and the three navigation controls bound to
 * the grid.
 */
public class SPV0201P6P1 extends TelaProcesso {
    /** componente scrAb806s */
    private ScrollPane scrAb806s;
    private Spread sprAb806s;
    private Label label1;
    private Label label2;
    private Button btnSalvarEnderecos;
    private Button btnEscolherEndereco;
    private Button btnRecarregarEnderecos;
    /**
     * Entity whose Ab806 collection is listed, rewritten on save and persisted through ab80Dao.
     */
    private Ab80 ab80;
    /**
     * Address picked by the user. Only the Escolher Endereço handler can make it non-null, and
     * every reload and save clears it.
     */
    private Ab806 ab806;
    private ControleDeNavegacao controleAb806uf;
    private ControleDeNavegacao controleAb806municipio;
    private ControleDeNavegacao controleAb806cep;
    private Ab80DAO ab80Dao;
    
    public SPV0201P6P1(Dialog parent, Ab80 ab80) {
        super(parent);
        setTitle("SPV0201P6P1 - Endereços");
        this.ab80 = ab80;
        initComponents();
        setModal(true);
    }
    
    protected void initComponents() {
        scrAb806s = new ScrollPane();
        sprAb806s = new Spread();
        label1 = new Label();
        label2 = new Label();
        btnSalvarEnderecos = new Button();
        btnEscolherEndereco = new Button();
        btnRecarregarEnderecos = new Button();

        //---- this ----
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //======== scrAb806s ========
        scrAb806s.setBorder(new TitledBorder("Endereços"));
        scrAb806s.setViewportView(sprAb806s);
        contentPane.add(scrAb806s);
        scrAb806s.setBounds(3, 0, 928, 280);

        //---- label1 ----
        label1.setText("Selecione o endereço desejado e clique em 'Escolher Endereço' para enviá-lo para a tela anterior.");
        contentPane.add(label1);
        label1.setBounds(5, 281, 466, 14);

        //---- label2 ----
        label2.setText("Se incluído um novo endereço ou alterado/excluído um já existente, necessário salvar.");
        contentPane.add(label2);
        label2.setBounds(5, 297, 414, 14);

        //---- btnSalvarEnderecos ----
        btnSalvarEnderecos.setText("Salvar Endereços");
        btnSalvarEnderecos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnSalvarEnderecosActionPerformed(e);
            }
        });
        contentPane.add(btnSalvarEnderecos);
        btnSalvarEnderecos.setBounds(491, 282, 127, 31);

        //---- btnEscolherEndereco ----
        btnEscolherEndereco.setText("Escolher Endereço");
        btnEscolherEndereco.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnEscolherEnderecoActionPerformed(e);
            }
        });
        contentPane.add(btnEscolherEndereco);
        btnEscolherEndereco.setBounds(801, 282, 127, 31);

        //---- btnRecarregarEnderecos ----
        btnRecarregarEnderecos.setText("Recarregar Endereços");
        btnRecarregarEnderecos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnRecarregarEnderecosActionPerformed(e);
            }
        });
        contentPane.add(btnRecarregarEnderecos);
        btnRecarregarEnderecos.setBounds(647, 282, 127, 31);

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
        pack();
        setLocationRelativeTo(getOwner());
        // The DAO is used only by the save handler.
        this.ab80Dao = RootDAO.factory.getAb80DAO();
        // Column names act as keys: recarregarSpread, the save handler and Escolher read and write
        // cells by these exact strings, so renaming a column here must be matched in all of them.
        this.sprAb806s.adicionaColuna(new ColunaString(30).setNome("Nome do Local").setLarguraTexto(25));
        this.sprAb806s.adicionaColuna(new ColunaString(60).setNome("Endereço").setLarguraTexto(45));
        this.sprAb806s.adicionaColuna(new ColunaString(10).setNome("Número").setLarguraTexto(10));
        this.sprAb806s.adicionaColuna(new ColunaString(30).setNome("Complemento").setLarguraTexto(20));
        this.sprAb806s.adicionaColuna(new ColunaString(30).setNome("Bairro").setLarguraTexto(20));
        this.sprAb806s.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("UF").setLarguraTexto(2));
        this.sprAb806s.adicionaColuna(new ColunaNavegacao(new TextFieldString(35, true)).setNome("Município").setLarguraTexto(20));
        this.sprAb806s.adicionaColuna(new ColunaNavegacao(new TextFieldString(8, true)).setNome("CEP").setLarguraTexto(8));
        // Holds the Ab806 object behind each row; rows the user types in have none until they are
        // saved and reloaded.
        this.sprAb806s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Single selection gives Escolher exactly one row index to read.
        this.sprAb806s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.sprAb806s.configuraSpread();
        // Each control binds a grid column to a lookup entity by a property (aa60uf, aa601nome,
        // aa62cep). Rows are later filled by id with setObjetoIdSpread and read back as objects
        // with getObjetoInSpread.
        this.controleAb806uf = new ControleDeNavegacao(Aa60.class);
        this.controleAb806uf.adicionaComponente(this.sprAb806s, "aa60uf", "UF", true);
        this.controleAb806municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer linha) {
                String where = "";
                Aa60 aa60 = (Aa60) controleAb806uf.getObjetoInSpread(linha);
                if(aa60 != null) {
                    where = "aa601uf = " + aa60.getAa60id();
                    return ParametrosWhere.createWhere(where);
                } else {
                    return super.getWhereNavegacao(linha);
                }
            }
        };
        this.controleAb806municipio.adicionaComponente(this.sprAb806s, "aa601nome", "Município", true);
        this.controleAb806cep = new ControleDeNavegacao(Aa62.class);
        this.controleAb806cep.adicionaComponente(this.sprAb806s, "aa62cep", "CEP", true);
        super.setComponenteFocoInicial(sprAb806s);
        super.setFocusOrder(sprAb806s, btnSalvarEnderecos, btnEscolherEndereco);
    }
    
    /**
     * Carrega os endereços e seleciona a primeira linha.
     */
    @Override
    protected void windowLoad() {
        recarregarSpread();
        // Selecting row 0 lets Escolher Endereço work at once without a click; with no addresses
        // nothing is selected.
        if(this.sprAb806s.getRowCount() > 0) {
            this.sprAb806s.setRowSelectionInterval(0, 0);
        }
    }
    
    /**
     * Rebuilds the grid from ab80's current Ab806 collection and clears the chosen address.
     * windowLoad lets its MultitecRuntimeException propagate, while the Recarregar handler shows
     * it through TelaErro.
     */
    private void recarregarSpread() {
        try {
            // cont counts only rows actually added, so null entries skipped below leave no gaps in
            // the row indices.
            int cont = 0;
            this.ab806 = null;
            this.sprAb806s.apagarSpread();
            // Rows are sorted by Ab806local. Two entries with the same local are both kept, in
            // their original order. A null local throws
            // here, and the catch below turns that into a MultitecRuntimeException.
            List<Ab806> orderedSet = new ArrayList<Ab806>(this.ab80.getAb806s());
            Collections.sort(orderedSet, new Comparator<Ab806>() {
                @Override
                public int compare(Ab806 o1, Ab806 o2) {
                    return o1.getAb806local().compareTo(o2.getAb806local());
                }
            });
            for(Ab806 ab806Cont : orderedSet) {
                if(ab806Cont == null) {
                    continue;
                }
                this.sprAb806s.addRow();
                this.sprAb806s.setValueAt(ab806Cont.getAb806local(), cont, "Nome do Local");
                this.sprAb806s.setValueAt(ab806Cont.getAb806endereco(), cont, "Endereço");
                this.sprAb806s.setValueAt(ab806Cont.getAb806complem(), cont, "Complemento");
                this.sprAb806s.setValueAt(ab806Cont.getAb806numero(), cont, "Número");
                this.sprAb806s.setValueAt(ab806Cont.getAb806bairro(), cont, "Bairro");
                
                Aa601 aa601 = ab806Cont.getAa601();
                if(aa601 != null) {
                    // UF is not stored on Ab806; it is taken from the municipality's Aa60, so a
                    // row without a municipality also shows no UF.
                    this.controleAb806uf.setObjetoIdSpread(aa601.getAa60().getAa60id(), cont);
                    this.controleAb806municipio.setObjetoIdSpread(aa601.getAa601id(), cont);
                } else {
                    this.controleAb806uf.setObjetoIdSpread(null, cont);
                    this.controleAb806municipio.setObjetoIdSpread(null, cont);
                }
                // CEP does not depend on the municipality; it comes from the Ab806's own Aa62, or
                // is cleared when there is none.
                this.controleAb806cep.setObjetoIdSpread(ab806Cont.getAa62() == null ? null : ab806Cont.getAa62().getAa62id(), cont);
                // Keeping the object in the row lets save update this same instance and lets
                // Escolher return it.
                this.sprAb806s.setValueAt(ab806Cont, cont, "Instancia");
                cont++;
            }
        } catch(Exception re) {
            throw new MultitecRuntimeException("Erro ao recarregar spread.");
        }
    }
    
    /**
     * tratamento de evento OnClick no Botao Salvar Endereços. Efetua o save dos endereços do spread.
     */
    private void btnSalvarEnderecosActionPerformed(ActionEvent e) {
        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // The index is kept because the reload below clears the grid and its selection.
            int rowSelect = this.sprAb806s.getSelectedRow();
            this.ab806 = null;
            // The collection is emptied and refilled from the grid in row order, so an address no
            // longer in the grid is also absent from what gets saved.
            if(this.ab80.getAb806s() != null) {
                this.ab80.getAb806s().clear();
            }
            for(int rowCont = 0; rowCont < this.sprAb806s.getRowCount(); rowCont++) {
                Ab806 ab806Cont = (Ab806) this.sprAb806s.getValueAt(rowCont, "Instancia");
                if(ab806Cont == null) {
                    // A row without an instance is a new address and gets a fresh Ab806.
                    ab806Cont = new Ab806();
                }
                ab806Cont.setAb806local(this.sprAb806s.getValorString(rowCont, "Nome do Local"));
                ab806Cont.setAb806endereco(this.sprAb806s.getValorString(rowCont, "Endereço"));
                ab806Cont.setAb806complem(this.sprAb806s.getValorString(rowCont, "Complemento"));
                ab806Cont.setAb806numero(this.sprAb806s.getValorString(rowCont, "Número"));
                ab806Cont.setAb806bairro(this.sprAb806s.getValorString(rowCont, "Bairro"));
                // Only the municipality and CEP are written back. The UF column is not stored; it
                // is derived again from the municipality on reload.
                ab806Cont.setAa601((Aa601) this.controleAb806municipio.getObjetoInSpread(rowCont));
                ab806Cont.setAa62((Aa62) this.controleAb806cep.getObjetoInSpread(rowCont));
                this.ab80.addToAb806s(ab806Cont);
            }
            this.ab80Dao.saveOrUpdate(this.ab80);
            // The reload re-sorts rows by local name, so the restored index below may point to a
            // different address than before the save.
            recarregarSpread();
            // If the row count shrank, the saved index may be past the end, and then nothing is
            // selected. getSelectedRow() returns -1 when nothing is selected, which skips this.
            if(rowSelect >= 0 && rowSelect < this.sprAb806s.getRowCount()) {
                this.sprAb806s.setRowSelectionInterval(rowSelect, rowSelect);
            }
        } catch(Exception re) {
            TelaErro.trataErro(re, "Erro ao salvar endereços.");
        } finally {
            // Reset in finally so a failed save does not leave the wait cursor showing.
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }
    
    /**
     * tratamento de evento OnClick no Botao Escolher Endereço. Guarda o endereço selecionado e fecha a tela.
     */
    private void btnEscolherEnderecoActionPerformed(ActionEvent e) {
        try {
            if(this.sprAb806s.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há endereço na lista.");
                return;
            }
            int selectedRow = this.sprAb806s.getSelectedRow();
            if(selectedRow < 0) {
                Mensagem.exibirMensagem("Nenhum endereço foi escolhido.");
                return;
            }
            // The instance holds the values from the last load or save, so edits typed into the
            // row but not saved are not part of the returned address.
            this.ab806 = (Ab806) this.sprAb806s.getValueAt(selectedRow, "Instancia");
            if(this.ab806 == null) {
                Mensagem.exibirMensagem("A linha do endereço selecionado não foi salva.");
                return;
            }
            // Hiding, not disposing, ends the caller's modal wait while keeping ab806 readable;
            // SPV0201P6 disposes the dialog afterwards.
            setVisible(false);
        } catch(Exception re) {
            TelaErro.trataErro(re, "Erro ao escolher endereço.");
        }
    }
    
    /**
     * tratamento de evento OnClick no Botao Recarregar Endereços. Efetua o reload dos endereços de acordo com o save.
     */
    private void btnRecarregarEnderecosActionPerformed(ActionEvent e) {
        try {
            // The grid is rebuilt from ab80's collection, so unsaved edits in the grid are
            // discarded.
            recarregarSpread();
        } catch(Exception re) {
            TelaErro.trataErro(re, "Erro ao recarregar endereços.");
        }
    }
    
    public ScrollPane getScrAb806s() {
        return scrAb806s;
    }
    
    public Spread getSprAb806s() {
        return sprAb806s;
    }
    
    public Label getLabel1() {
        return label1;
    }
    
    public Label getLabel2() {
        return label2;
    }
    
    public Button getBtnSalvarEnderecos() {
        return btnSalvarEnderecos;
    }
    
    public Button getBtnEscolherEndereco() {
        return btnEscolherEndereco;
    }
    
    public Button getBtnRecarregarEnderecos() {
        return btnRecarregarEnderecos;
    }
    
    public Ab80 getAb80() {
        return ab80;
    }
    
    /**
     * Read by the caller after the dialog hides; null unless Escolher Endereço succeeded after the
     * last reload or save.
     */
    public Ab806 getAb806() {
        return ab806;
    }
    
    public ControleDeNavegacao getControleAb806uf() {
        return controleAb806uf;
    }
    
    public ControleDeNavegacao getControleAb806municipio() {
        return controleAb806municipio;
    }
    
    public ControleDeNavegacao getControleAb806cep() {
        return controleAb806cep;
    }
    
    public Ab80DAO getAb80Dao() {
        return ab80Dao;
    }
}

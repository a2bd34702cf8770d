/*
 * Edits the legends (Aa131) attached to one field (Aa13) in a modal dialog. The constructor builds
 * a spread with code, legend and a hidden instance column, then exibirLegendas loads the field's
 * legends sorted by code. Gravar first checks that every code is filled and unique. comporLegenda
 * then rebuilds the field's legend collection from the spread rows, and the dialog closes. Voltar
 * closes the dialog without writing anything back to aa13.
 */
package sam.cliente.swing.tarefas.samdic;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JDialog;
import javax.swing.JPanel;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.vo.cas.Aa13;
import sam.vo.cas.Aa131;

/**
 * Legenda para campos 
 */
public class SamDic03P1 extends JDialog {

    private Button btnCancelar;
    private Button btnGravar;
    private JPanel pnlOk;
    private Spread sprAa131;
    private ScrollPane scrSpread;
    private Panel pnlPrincipal;
    private Aa13 aa13;

    public SamDic03P1() {
        // With a null aa13, exibirLegendas fails at aa13.getAa131s(). The error is handled by
        // TelaErro and the spread stays empty.
        this(null, null);
    }

    public SamDic03P1(Dialog dialog, Aa13 aa13) {
        super(dialog);
        this.setModal(true);
        setTitle("SamDic03A1 - Legendas de Campos");
        setBounds(100, 100, 610, 344);
        // The window's close control is ignored, so the dialog can only be closed with the Gravar
        // or Voltar buttons.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setResizable(false);
        setModal(true);

        pnlPrincipal = new Panel();
        pnlPrincipal.setLayout(new BorderLayout());

        getContentPane().add(pnlPrincipal);

        scrSpread = new ScrollPane();
        pnlPrincipal.add(scrSpread);

        sprAa131 = new Spread();
        scrSpread.setViewportView(sprAa131);

        sprAa131.adicionaColuna(new ColunaString(3).setNome("Código"));
        sprAa131.adicionaColuna(new ColunaString(100).setNome("Legenda"));
        // The hidden Instancia column keeps the original Aa131 object for each row, so
        // comporLegenda can update existing legends instead of creating new ones.
        sprAa131.adicionaColuna(new ColunaInstancia().setNome("Instancia").setVisivel(false));

        sprAa131.configuraSpread();

        pnlOk = new JPanel();
        // Column 2 grows to take the spare width, which pushes both buttons to the right. The gap
        // columns separate the buttons.
        FormLayout fmlForm = new FormLayout(new ColumnSpec[] {
                FormFactory.RELATED_GAP_COLSPEC,
                new ColumnSpec("default:grow(1.0)"),
                FormFactory.RELATED_GAP_COLSPEC,
                new ColumnSpec("75dlu"),
                FormFactory.RELATED_GAP_COLSPEC,
                new ColumnSpec("100px"),
        }, new RowSpec[] { new RowSpec("25px"), });

        // Grouping columns 4 and 6 gives both buttons the same width, even though one column is
        // specified as 75dlu and the other as 100px.
        fmlForm.setColumnGroups(new int[][] {
                { 4, 6 },
        });

        pnlOk.setLayout(fmlForm);
        pnlPrincipal.add(pnlOk, BorderLayout.SOUTH);

        btnGravar = new Button();
        btnGravar.setMnemonic('O');
        btnGravar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnGravar_actionPerformed(evt);
            }
        });

        btnGravar.setPreferredSize(new java.awt.Dimension(100, 25));
        btnGravar.setText("Gravar");
        pnlOk.add(btnGravar, new CellConstraints(4, 1, 1, 1, CellConstraints.FILL,
                CellConstraints.FILL));

        btnCancelar = new Button();
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnCancelar_actionPerformed(evt);
            }
        });

        btnCancelar.setText("Voltar");
        pnlOk.add(btnCancelar, new CellConstraints(6, 1, CellConstraints.FILL, CellConstraints.FILL));

        // aa13 must be set before exibirLegendas, which reads its legend collection.
        this.aa13 = aa13;
        exibirLegendas();

    }

    /**
     * Exibe as legendas.
     */
    private void exibirLegendas() {
        sprAa131.limpaComponente();
        try {

            // The comparator orders rows by code. Because a TreeSet drops entries that compare
            // equal, two legends with the same code show as one row, and the first one added is
            // kept.
            Set<Aa131> aa131s = new TreeSet<Aa131>(new Comparator<Aa131>() {

                @Override
                public int compare(Aa131 o1, Aa131 o2) {
                    return o1.getAa131codigo().compareTo(o2.getAa131codigo());
                }
            });
            // A null code in any legend makes compareTo throw here, and the catch below reports
            // it.
            aa131s.addAll(aa13.getAa131s());

            if (aa131s != null && aa131s.size() > 0) {
                int i = 0;
                for (Aa131 aa131 : aa131s) {

                    sprAa131.addRow();
                    sprAa131.setValueAt(aa131.getAa131codigo(), i, "Código");
                    sprAa131.setValueAt(aa131.getAa131legenda(), i, "Legenda");

                    sprAa131.setValueAt(aa131, i, "Instancia");

                    i++;
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar legendas");
        }
    }

    /**
     * Verifica se todos os códigos do spread estão preenchidos e não estão repetidos.
     * 
     * @return true se os códigos são válidos
     */
    protected boolean validarRegistro() {

        Set<String> setAa131 = new HashSet<String>();
        for (int i = 0; i < sprAa131.getRowCount(); i++) {
            // A missing code stops validation at the first such row and opens that cell for
            // editing.
            if (sprAa131.getValueAt(i, "código") == null) {
                sprAa131.editarCelula(i, "código");
                Mensagem.exibirMensagem("É necessário preencher o código da legenda");
                return false;
            }
            String codigoAa13 = (String) sprAa131.getValueAt(i, "código");

            // Duplicates are reported at the second occurrence in row order. For example, codes A,
            // B, A stop the check at row 2.
            if (setAa131.size() > 0 && setAa131.contains(codigoAa13)) {
                sprAa131.editarCelula(i, "código");
                Mensagem.exibirMensagem("Códigos de legendas repetidos para este campo");
                return false;
            }
            setAa131.add(codigoAa13);

        }
        return true;
    }

    /**
     * Seta o conteudo do Spread para o vetor de descrições.
     */
    protected void comporLegenda() {
        // The spread rows are read first, in the current spread order; the collection is then
        // emptied in place and filled again from them.
        try {
            List<Aa131> novas = new ArrayList<Aa131>();
            // Rows read here reflect any edits made in the spread since the legends were loaded.
            for (int i = 0; i < sprAa131.getModeloSpread().getRowCount(); i++) {
                Aa131 aa131 = (Aa131) sprAa131.getValueAt(i, "Instancia");
                if (aa131 == null)
                    aa131 = new Aa131();
                aa131.setAa131codigo((String) sprAa131.getValueAt(i, "código"));
                aa131.setAa131legenda((String) sprAa131.getValueAt(i, "legenda"));
                novas.add(aa131);
            }
            if (aa13.getAa131s() != null)
                aa13.getAa131s().removeAll(aa13.getAa131s());
            for (Aa131 aa131 : novas)
                aa13.addToAa131s(aa131);

        } catch (Exception e) {
            // Any failure becomes a MultitecRuntimeException. btnGravar_actionPerformed catches it
            // and reports it, so the dialog stays open.
            throw new MultitecRuntimeException("Erro ao savar legendas");
        }
    }

    /**
     * Evento disparado quando o botão de ok é acionado.
     * 
     * @param evt
     */
    protected void btnGravar_actionPerformed(ActionEvent evt) {
        try {
            // If validation fails, the method returns without disposing, so the user can correct
            // the cell that was opened for editing.
            if (!validarRegistro())
                return;
            comporLegenda();
            dispose();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao compor legandas.");
        }
    }

    /**
     * Evento disparado quando o botão cancelar é acionado.
     * 
     * @param evt
     */
    protected void btnCancelar_actionPerformed(ActionEvent evt) {
        try {
            dispose();
        } catch (Exception e) {
            TelaErro.trataErro(e);
        }
    }
}

/*
 * Shows a Swing dialog where résumés are listed by status and then deleted in bulk. The "Mostrar"
 * button builds a status set from the two check boxes, queries Fa30DAO and fills a read-only grid,
 * deriving sex, marital status, phone and age from raw columns. The grid's current rows are the
 * deletion list. "Excluir" asks for confirmation, collects the "Número" of every remaining row and
 * hands that set to SRH3021BO on a background thread, clearing the grid on success. Load before
 * delete: an empty grid yields an empty number set.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH3021BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.srh.Fa30DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;

/**
 * Dialog whose grid rows double as the set of résumés to delete, so whatever rows are left on
 * screen get deleted.
 */
public class SRH3021 extends TelaProcesso {

  private Label label1;
  private CheckBox chkArquivados;
  private CheckBox chkEfetivados;
  private ScrollPane scrollPane1;
  private Spread sprCurriculos;
  private Label label2;
  private Button btnMostrar;
  private Button btnExcluir;
  /**
   * Created at the end of initComponents and used only by btnMostrarActionPerformed to load the
   * grid.
   */
  private Fa30DAO fa30dao;

  public SRH3021(Frame parent) {
    super(parent);
    setTitle("SRH3021 - Exclusão de Currículos");
    initComponents();
  }

  /**
   * Places every component with absolute bounds, sizes the dialog from those bounds, then defines
   * the grid columns and focus order.
   */
  protected void initComponents() {
    this.label1 = new Label();
    this.chkArquivados = new CheckBox();
    this.chkEfetivados = new CheckBox();
    this.scrollPane1 = new ScrollPane();
    this.sprCurriculos = new Spread();
    this.label2 = new Label();
    this.btnMostrar = new Button();
    this.btnExcluir = new Button();

    Container contentPane = getContentPane();
    // With a null layout nothing is positioned automatically, so each component below needs
    // setBounds, and the size loop depends on those bounds.
    contentPane.setLayout(null);

    this.label1.setText("Currículos:");
    contentPane.add(label1);
    label1.setBounds(new Rectangle(new Point(4, 6), label1.getPreferredSize()));

    this.chkArquivados.setText("Arquivados");
    this.chkArquivados.setSelectDefault(true);
    // Starts checked, so a first "Mostrar" with no other change queries status 3 only.
    this.chkArquivados.setSelected(true);
    contentPane.add(chkArquivados);
    chkArquivados.setBounds(new Rectangle(new Point(63, 2), chkArquivados.getPreferredSize()));
    
    this.chkEfetivados.setText("Efetivados");
    contentPane.add(chkEfetivados);
    chkEfetivados.setBounds(new Rectangle(new Point(63, 22), chkEfetivados.getPreferredSize()));

    scrollPane1.setBorder(new TitledBorder("Currículos"));
    sprCurriculos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    scrollPane1.setViewportView(sprCurriculos);    
    contentPane.add(scrollPane1);
    scrollPane1.setBounds(1, 42, 1001, 522);

    this.label2.setText("<html><b>F7 para eliminar os indesejados.");
    contentPane.add(label2);
    label2.setBounds(3, 563, 181, 14);
   
    this.btnMostrar.setText("Mostrar");
    this.btnMostrar.setMnemonic('M');
    this.btnMostrar.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        btnMostrarActionPerformed(e);
      }
    });
    contentPane.add(btnMostrar);
    btnMostrar.setBounds(880, 11, 120, 29);

    this.btnExcluir.setText("Excluir");
    this.btnExcluir.setMnemonic('E');
    this.btnExcluir.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        btnExcluirActionPerformed(e);
      }
    });
    contentPane.add(btnExcluir);
    btnExcluir.setBounds(880, 571, 120, 29);

    // Calcula tamanho necessário do container
    Dimension dimPane = new Dimension(); 
    // Takes the farthest right and bottom edges of all components; e.g. the scroll pane gives
    // width 1 + 1001 = 1002 and btnExcluir gives height 571 + 29 = 600.
    for (int i = 0; i < contentPane.getComponentCount(); i++) {
      Rectangle rc = contentPane.getComponent(i).getBounds();
      dimPane.width = Math.max((rc.x + rc.width), dimPane.width);
      dimPane.height = Math.max((rc.y + rc.height), dimPane.height);
    }
    // Only the right and bottom insets are added, because component bounds are already measured
    // from the pane's top-left corner.
    Insets insets = contentPane.getInsets();
    dimPane.width += insets.right;
    dimPane.height += insets.bottom;
    contentPane.setMinimumSize(dimPane);
    contentPane.setPreferredSize(dimPane);  
    // pack must follow the preferred size so the window fits it, and centering must follow pack so
    // it uses the final size.
    pack();
    setLocationRelativeTo(getOwner());
  
    this.fa30dao = RootDAO.factory.getFa30DAO();

    // Column names are the keys used by setValueAt and getValorInteger below, so renaming a column
    // means changing those calls too.
    sprCurriculos.adicionaColuna(new ColunaInteger().setNome("Número").setLarguraTexto(6).setEditavel(false));
    sprCurriculos.adicionaColuna(new ColunaString(70).setNome("Candidato").setLarguraTexto(30).setEditavel(false));
    sprCurriculos.adicionaColuna(new ColunaData().setNome("Nascimento").setLarguraTexto(8).setEditavel(false));
    sprCurriculos.adicionaColuna(new ColunaInteger().setNome("Idade").setLarguraTexto(6).setEditavel(false));
    sprCurriculos.adicionaColuna(new ColunaString(10).setNome("Sexo").setLarguraTexto(8).setEditavel(false));
    sprCurriculos.adicionaColuna(new ColunaString(10).setNome("E. Civil").setLarguraTexto(8).setEditavel(false));
    sprCurriculos.adicionaColuna(new ColunaString(12).setNome("Telefone").setLarguraTexto(10).setEditavel(false));
    sprCurriculos.adicionaColuna(new ColunaString(60).setNome("Email").setLarguraTexto(28).setEditavel(false));
    sprCurriculos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
    sprCurriculos.adicionaColuna(new ColunaString(35).setNome("Município").setLarguraTexto(20).setEditavel(false));
    
    // With inclusion and sorting off, grid row i stays aligned with result-set row i and the user
    // cannot add rows to the deletion list.
    sprCurriculos.setPermiteInclusao(false);
    sprCurriculos.setPermiteOrdenacao(false);
    sprCurriculos.configuraSpread();

    // Initial focus and tab order cover only the check boxes and buttons, since the grid is
    // read-only.
    super.setComponenteFocoInicial(chkArquivados);
    super.setFocusOrder(chkArquivados, chkEfetivados, btnMostrar, btnExcluir);
  }

  /**
   * Clears the grid first, so each press replaces the list instead of appending to it.
   */
  private void btnMostrarActionPerformed(ActionEvent evt) {
    try {
      sprCurriculos.apagarSpread();

      ListResultSet rs = fa30dao.findCurriculosBySituacao(obterSitsCurriculo(), false);
      if (rs != null && rs.size() > 0) {
        // addRow followed by writes to row i only lines up because apagarSpread left the grid
        // empty.
        for (int i = 0; i < rs.size(); i++) {
          // Code 0 is shown as male; any other value, including unexpected ones, is shown as
          // female.
          String cSexo = rs.getInteger(i, "fa30sexo") == 0 ? "Masculino" : "Feminino";
          // Codes 0 to 4 map to named statuses; every other code falls through to "Viúvo".
          String cECivil = rs.getInteger(i, "fa30ecivil") == 0 ? "Solteiro(a)" :
                           rs.getInteger(i, "fa30ecivil") == 1 ? "Casado(a)"   :
                           rs.getInteger(i, "fa30ecivil") == 2 ? "Desquitado(a)" :
                           rs.getInteger(i, "fa30ecivil") == 3 ? "Separado(a)" :
                           rs.getInteger(i, "fa30ecivil") == 4 ? "Amasiado(a)" : "Viúvo";
          // Area code and number are joined only when both are non-null, e.g. "11" and "5555" give
          // "11-5555"; otherwise the bare number, possibly null, is shown.
          String cFone =
                (rs.getString(i, "fa30ddd1") != null && rs.getString(i, "fa30fone1") != null) ?
                      rs.getString(i, "fa30ddd1") + "-" + rs.getString(i, "fa30fone1") :
                      rs.getString(i, "fa30fone1");

          // Age is the whole number of years between the birth date and the current time, as
          // computed by dateDif in ANOS mode.
          Calendar dataNasc = new GregorianCalendar();
          dataNasc.setTime(rs.getDate(i, "fa30nasc"));
          int nIdade = (int) MetodosDiversos.dateDif(dataNasc.getTime(), new Date(), MetodosDiversos.TipoData.ANOS);
          
          sprCurriculos.addRow();
          sprCurriculos.setValueAt(rs.getInteger(i, "fa30num"), i, "Número");
          sprCurriculos.setValueAt(rs.getString(i, "fa30nome"), i, "Candidato");
          sprCurriculos.setValueAt(rs.getDate(i, "fa30nasc"), i, "Nascimento");
          sprCurriculos.setValueAt(nIdade, i, "Idade");
          sprCurriculos.setValueAt(cSexo, i, "Sexo");
          sprCurriculos.setValueAt(cECivil, i, "E. Civil");
          sprCurriculos.setValueAt(cFone, i, "Telefone");
          sprCurriculos.setValueAt(rs.getString(i, "fa30email"), i, "Email");
          sprCurriculos.setValueAt(rs.getDate(i, "fa30dtlctocur"), i, "Data");
          sprCurriculos.setValueAt(rs.getString(i, "aa601nome"), i, "Município");
        }        
      }
    } catch (Exception ex) {
      // Rows added before a failure remain in the grid.
      TelaErro.trataErro(ex, "Erro ao carregar currículos.");
    }
  }

  private void btnExcluirActionPerformed(ActionEvent evt) {
    try {
      // Only a NO_OPTION answer stops here; any other return value goes on to deletion.
      if (Mensagem.exibirMensagem("Confirma exclusão dos currículos?", 
          TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;

      MultitecSwingThread mst = new MultitecSwingThread("Aguarde...", true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          // Reads every grid row, so rows the user removed are excluded, and a repeated number
          // collapses into one set entry.
          Set<Integer> nums = new HashSet<Integer>();
          for (int i = 0; i < sprCurriculos.getRowCount(); i++)
            nums.add(sprCurriculos.getValorInteger(i, "Número"));

          SRH3021BO processo = ProcessoMultitec.factory.getSRH3021BO();
          // Gives the business object this thread's control object so it works under the same
          // running thread.
          processo.setControleThread(getControleThread());
          processo.excluirCurriculos(nums);
          return true;
        }
      };

      // The grid is cleared only when execution reports success, so after a failure the user still
      // sees the rows that were to be deleted.
      if (mst.iniciaExecucao()) {
        Mensagem.exibirMensagem("Currículos excluídos com sucesso.");
        sprCurriculos.apagarSpread();
      }
    } catch (ValidacaoException e) {
      Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao excluir currículos.");
    }            
  }

  /**
   * Maps Efetivados to status 2 and Arquivados to status 3; with both unchecked it returns {2, 3},
   * the same as both checked.
   */
  private Set<Integer> obterSitsCurriculo() {
    Set<Integer> sits = new HashSet<Integer>();
    if (chkEfetivados.isSelected())
      sits.add(2);
    if (chkArquivados.isSelected())
      sits.add(3);
    if (sits.size() == 0)
      { sits.add(2); sits.add(3); }
    return sits;
  }

  /**
   * The getters below return the dialog's own components.
   */
  public Label getLabel1() {
    return label1;
  }

  public CheckBox getChkArquivados() {
    return chkArquivados;
  }

  public CheckBox getChkEfetivados() {
    return chkEfetivados;
  }

  public ScrollPane getScrollPane1() {
    return scrollPane1;
  }

  public Spread getSprCurriculos() {
    return sprCurriculos;
  }

  public Label getLabel2() {
    return label2;
  }

  public Button getBtnMostrar() {
    return btnMostrar;
  }

  public Button getBtnExcluir() {
    return btnExcluir;
  }
  
}

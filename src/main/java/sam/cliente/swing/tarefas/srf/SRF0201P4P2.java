/*
 * Lists, in a modal dialog, the external units of measure that the passed map marks as not yet
 * registered and lets the user map each one to an Ab19 unit before saving the pairs for the Ab80
 * entity. initComponents builds a two-column grid whose Unid SAM column is bound through
 * controleAb19 to Ab19 records of group 13. windowLoad adds one row per map key whose "cadastrado"
 * is not 1, and btnGravarActionPerformed checks that every row is mapped, asks for confirmation
 * and sends the uCom/unidSAM pairs to SRF0201P4P2BO on a MultitecSwingThread, closing when that
 * run returns true.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0201P4P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

public class SRF0201P4P2 extends TelaProcesso{

  //Controles de tela.
  private Panel panel1;
  private ScrollPane scrollPane1;
  private Spread sprUnids;
  private Button btnGravar;

  //Entidade.
  private Ab80 ab80;
  /**
   * Keyed by unit; windowLoad reads the "cadastrado" and "uCom" values of each key.
   */
  private MultiKeyMap mapUnids;
  private ControleDeNavegacao controleAb19;

  public SRF0201P4P2(Dialog parent, Ab80 ab80, MultiKeyMap mapUnids) {
    super(parent);
    this.ab80 = ab80;
    this.mapUnids = mapUnids;
    setTitle("SRF0201P4P2 - Unidades de Medida Externa não Cadastradas");
    initComponents();
    setModal(true);
  }

  @SuppressWarnings("unchecked")
  protected void initComponents(){
    panel1 = new Panel();
    scrollPane1 = new ScrollPane();
    sprUnids = new Spread();
    btnGravar = new Button();

    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout every child is placed by setBounds, so preferred sizes are computed by
    // hand below for pack.
    contentPane.setLayout(null);

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder("Unidades de Medida Externa"));
      panel1.setLayout(null);

      //======== scrollPane1 ========
      {
        scrollPane1.setViewportView(sprUnids);
      }
      panel1.add(scrollPane1);
      scrollPane1.setBounds(8, 16, 332, 248);

      { // compute preferred size
        // scrollPane1 reaches 8+332=340 across and 16+248=264 down, so panel1 asks for that size
        // plus its right and bottom insets.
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
      }
    }
    contentPane.add(panel1);
    panel1.setBounds(3, 2, 348, 273);

    //---- btnGravar ----
    btnGravar.setText("Gravar");
    btnGravar.setMnemonic('G');
    btnGravar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnGravarActionPerformed(e);
      }
    });
    contentPane.add(btnGravar);
    btnGravar.setBounds(200, 279, 150, 30);

    { // compute preferred size
      Dimension preferredSize = new Dimension();
      // panel1 ends at 3+348=351 across and btnGravar at 279+30=309 down, giving 351x309 plus the
      // content pane's right and bottom insets.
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

    sprUnids.adicionaColuna(
      new ColunaString()
        .setNome("Unid Externa")
        .setEditavel(false)
        .setLarguraTexto(12)
    );
    sprUnids.adicionaColuna(
      new ColunaNavegacao(
        new TextFieldString(
          6,
          true
        )
      )
      .setNome("Unid SAM")
      .setLarguraTexto(8)
    );
    // configuraSpread runs after both columns and the add/remove flags are set; rows come only
    // from windowLoad.
    sprUnids.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    sprUnids.setPermiteExclusao(false);
    sprUnids.setPermiteInclusao(false);
    sprUnids.configuraSpread();

    controleAb19 = new ControleDeNavegacao(Ab19.class){
      public ParametrosWhere getWhereNavegacao(Integer row) {
        // Every search is fixed to ab19grupo 13 on top of the default Ab19 where for this
        // client/server id; the row argument plays no part.
        return ParametrosWhere.createWhere(
          "ab19grupo = :grupo "+

          RootDAO.getWherePadrao(
            "And",
            Ab19.class,
            SRF0201P4P2.this.getIdClientServer()
          )
          ,
          "grupo",
          Integer.valueOf(13)
        );
      }
    };
    // Typed Unid SAM text is matched against ab19codigo.
    controleAb19.adicionaComponente(sprUnids, "ab19codigo", "Unid SAM", true);

    super.setComponenteFocoInicial(sprUnids);
    super.setFocusOrder(sprUnids, btnGravar);
  }

  protected void windowLoad() {
    if(mapUnids!=null && mapUnids.size()>0){
      TreeSet pks = new TreeSet();
      pks.addAll(mapUnids.keySet());
      // i counts added rows apart from keys, because keys already registered are skipped and add
      // no row.
      int i = 0;
      for(Object pk : pks){
        if(mapUnids.getValorInteger(pk, "cadastrado").equals(1))
          continue;
        sprUnids.addRow();
        sprUnids.setValueAt(mapUnids.getValueAt(pk, "uCom"), i, "Unid Externa");
        i++;
      } //for
    }//if
  } //windowLoad

  private void btnGravarActionPerformed(ActionEvent e) {
    try {
      if(sprUnids.getRowCount()==0)
        throw new ValidacaoException("Não há unidades a serem cadastradas.");

      // A row passes only when the navigation holds an Ab19 and the cell text is not null; the
      // first failing row gets the cursor and the save is abandoned.
      for(int i=0; i<sprUnids.getRowCount(); i++){
        if(
          controleAb19.getObjetoInSpread(i)==null ||
          sprUnids.getValorString(i, "Unid SAM")==null
        ){
          Mensagem.exibirMensagem("Necessário informar a unidade de medida correspondente no SAM.");
          sprUnids.editarCelula(i, "Unid SAM");
          sprUnids.requestFocus();
          return;
        } //if
      } //for

      //Confirmação com o usuário.
      if(Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
        return;

      // The dialog is disposed only when iniciaExecucao returns true, otherwise it stays open with
      // the user's choices.
      if(
        new MultitecSwingThread("Aguarde... Gravando itens do fornecedor/cliente", true){
          public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException{
            SRF0201P4P2BO bo = ProcessoMultitec.factory.getSRF0201P4P2BO();
            bo.setControleThread(getControleThread());

            //Monta o MultiMap das unidades a ser gravadas.
            MultiMap mapUnids = new MultiMap("uCom, unidSAM");
            // Each row pairs the external unit with the Ab19 code text typed in Unid SAM, not a
            // record id.
            for(int i=0; i<sprUnids.getRowCount(); i++){
              mapUnids.addRow();
              mapUnids.setValueAt(sprUnids.getValorString(i, "Unid Externa"), i, "uCom");
              mapUnids.setValueAt(sprUnids.getValorString(i, "Unid SAM"), i, "unidSAM");
            }
            //Chama o método para cadastrar as unidades.
            bo.gravarUnidadesExternas(mapUnids, ab80.getAb80id());

            return true;
          }
        }.iniciaExecucao()
      ) dispose();
    }catch (ValidacaoException ve) {
      Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    }catch (Exception ex) {
      // Validation failures are shown as warnings above, and any other exception goes to TelaErro
      // with this message.
      TelaErro.trataErro(ex, "Erro ao cadastrar unidades de medida externa.");
    }
  }

  public Panel getPanel1() {
    return panel1;
  }
  public ScrollPane getScrollPane1() {
    return scrollPane1;
  }
  public Spread getSprUnids() {
    return sprUnids;
  }
  public Button getBtnGravar() {
    return btnGravar;
  }
  public ControleDeNavegacao getControleAb19() {
    return controleAb19;
  }
}

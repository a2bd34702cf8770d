/*
 * Lets the user edit the custom fields of one entity's registration screen and apply the database
 * changes they imply. When the window opens, the task's existing fields are loaded into the fields
 * grid, one row per field, and each row keeps the field object itself in the Instancia column.
 * Adding, editing or removing a row goes through the InclusaoCampo dialog or the selected row, and
 * every change calls verificaComandos, which asks aa291dao for the commands the current list
 * implies and shows them in the lower grid. On Ok, the commands run in a background thread after
 * the user confirms. The task's Aa29 record is then rebuilt from the grid rows in order, and this
 * dialog and its owner are closed.
 */
package sam.cliente.swing.kernel.componentes.tela.camposcustomizados;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import sam.business.kernel.CamposCustomizadosBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cas.Aa291DAO;
import sam.dao.cas.Aa29DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.vo.ComandoCustomizadoVO;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa2911;

public class CamposCustomizados extends javax.swing.JDialog
{ private Aa291DAO aa291dao;
  private Aa29DAO  aa29dao;
  /**
   * Names of the fields the entity's table already has, filled when the window opens. The add
   * action checks a new name's upper-case form against it, so a stored name matches only if it is
   * upper case.
   */
  private Set<String> camposTabela;
  private String tarefa;
  private String entidadeClass;
  /**
   * Builds the grids and listeners first; no field data is read until the window-opened event
   * fires.
   */
  public CamposCustomizados(JDialog owner, String entidadeClass, String tarefa)
  { super(owner);
    this.tarefa=tarefa;
    this.entidadeClass=entidadeClass;
    initComponents ();
    aa291dao=RootDAO.factory.getAa291DAO();
    aa29dao=RootDAO.factory.getAa29DAO();
  }
  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents()//GEN-BEGIN:initComponents
    {
        scrCampos = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprCampos = new sam.cliente.swing.kernel.componentes.spread.Spread();
        scrComandos = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprComandos = new sam.cliente.swing.kernel.componentes.spread.Spread();
        btnCancelar = new sam.cliente.swing.kernel.componentes.Button();
        btnOk = new sam.cliente.swing.kernel.componentes.Button();
        btnAdiciona = new javax.swing.JButton();
        btnRemove = new javax.swing.JButton();

        setTitle("Campos Customizados");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                thisWindowOpened(evt);
            }
        });

        getContentPane().setLayout(null);

        scrCampos.setBorder(new javax.swing.border.TitledBorder(null, "Campos customizados para este cadastro", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
        sprCampos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                sprCamposMouseClicked(evt);
            }
        });

        scrCampos.setViewportView(sprCampos);

        getContentPane().add(scrCampos);
        scrCampos.setBounds(4, 2, 948, 283);

        scrComandos.setBorder(new javax.swing.border.TitledBorder(null, "Comandos que ser\u00e3o executados no Banco de Dados", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
        scrComandos.setViewportView(sprComandos);

        getContentPane().add(scrComandos);
        scrComandos.setBounds(4, 322, 948, 219);

        btnCancelar.setText("Cancelar");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCancelarActionPerformed(evt);
            }
        });

        getContentPane().add(btnCancelar);
        btnCancelar.setBounds(890, 542, 62, btnCancelar.getPreferredSize().height);

        btnOk.setText("Ok");
        btnOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });

        getContentPane().add(btnOk);
        btnOk.setBounds(819, 542, 62, btnOk.getPreferredSize().height);

        btnAdiciona.setText("Adicionar campo customizado");
        btnAdiciona.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAdicionaActionPerformed(evt);
            }
        });

        getContentPane().add(btnAdiciona);
        btnAdiciona.setBounds(624, 287, 161, btnAdiciona.getPreferredSize().height);

        btnRemove.setText("Remover campo selecionado");
        btnRemove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRemoveActionPerformed(evt);
            }
        });

        getContentPane().add(btnRemove);
        btnRemove.setBounds(791, 287, 161, btnRemove.getPreferredSize().height);

        // With a null layout the content pane has no size of its own, so it takes the furthest
        // right and bottom edges of its children plus the insets. For example, btnCancelar ends at
        // x 890+62=952, and the buttons at y 542 set the height.
        java.awt.Dimension dim = new java.awt.Dimension();
        for (int i=0; i<getContentPane().getComponentCount(); i++)
        {  java.awt.Rectangle r = getContentPane().getComponent(i).getBounds();
           dim.width  = Math.max(r.x + r.width , dim.width );
           dim.height = Math.max(r.y + r.height, dim.height);
        }
        java.awt.Insets ins = getContentPane().getInsets();
           dim.width    += ins.right;
           dim.height   += ins.bottom;
        getContentPane().setMinimumSize(dim);
        getContentPane().setPreferredSize(dim);
        // The fixed window size replaces any size derived from the preferred size set above.
        setSize(965, 600);
        setLocationRelativeTo(getOwner());

        // Colunas da spread de campos
        sprCampos.adicionaColuna(new ColunaString(30).setNome("Nome"));
        sprCampos.adicionaColuna(new ColunaString(50).setNome("Label de Exibi\u00e7\u00e3o"));
        // The type column offers five options, each written as a code character, a dash and a
        // label.
        sprCampos.adicionaColuna(new ColunaComboBox(new String[]{"$-Texto", "#-Double", "%-Inteiro", "D-Data", "H-Hora"}, false, 1).setNome("Tipo"));
        // Size values are limited to the range 0 to 9999.99.
        sprCampos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9999.99)).setNome("Tamanho"));
        sprCampos.adicionaColuna(new ColunaCheckBox().setNome("Requerido"));
        // Holds the Aa291 object itself. The other columns are display copies, and both Ok and
        // verificaComandos read only this column.
        sprCampos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprCampos.setPermiteExclusao(false);
        sprCampos.setPermiteInclusao(false);
        // Cells are not edited in place; a field changes only through the InclusaoCampo dialog,
        // opened by a double-click.
        sprCampos.setDisableAllCells(true);
        sprCampos.configuraSpread();

        // Colunas da spread de comandos
        sprComandos.adicionaColuna(new ColunaString(30).setNome("Comando").setEditavel(false));
        sprComandos.setPermiteExclusao(false);
        sprComandos.setPermiteInclusao(false);
        sprComandos.configuraSpread();
    }//GEN-END:initComponents

    private void thisWindowOpened(java.awt.event.WindowEvent evt)//GEN-FIRST:event_thisWindowOpened
    { try
      { //Carrega a Spread com os Campos Customizados
        // Loaded here, not in the constructor, so a loading error is reported through TelaErro and
        // the dialog is disposed.
        camposTabela=aa291dao.getCamposCustomizadosByEntidade(entidadeClass);
        List<Aa291> campos=aa291dao.findAllByTarefa(tarefa);
        for (Aa291 aa291: campos)
        { sprCampos.addRow();
          for (Aa2911 aa2911: (Set<Aa2911>) aa291.getAa2911s())
          {  aa2911.setAa2911id(null);
             aa2911.setAa2911versao(1);
          }
          aa291.setAa291id(null);
          aa291.setAa291versao(1);
          // Fills the row that addRow just appended, the last one.
          incluirCampoNaSpread(aa291, sprCampos.getRowCount()-1);
        }
        verificaComandos();
      }
      catch (Exception ex)
      { TelaErro.trataErro(ex,"Erro ao carregar campos customizados");
        // Closes the dialog instead of leaving it showing a partly loaded list.
        dispose();
      }
    }//GEN-LAST:event_thisWindowOpened

    private void btnAdicionaActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnAdicionaActionPerformed
    { try
      { InclusaoCampo inclusaoCampo = new InclusaoCampo(this,null,camposTabela);
        inclusaoCampo.setVisible(true);
        // A null result means the user left the dialog without confirming a field, so nothing is
        // added.
        if (inclusaoCampo.getAa291()!=null)
        { if (camposTabela.contains(inclusaoCampo.getAa291().getAa291nome().toUpperCase()))
          { Mensagem.exibirMensagem("O campo informado não pode ser adicionado pois já existe outro campo com o mesmo nome nesta tabela", TipoMensagem.WARNING);
            // Disposed here as well because the early return skips the dispose at the end.
            inclusaoCampo.dispose();
            return;
          }
          sprCampos.addRow();
          incluirCampoNaSpread(inclusaoCampo.getAa291(), sprCampos.getRowCount()-1);
          verificaComandos();
        }
        inclusaoCampo.dispose();
      }
      catch (Exception ex)
      { TelaErro.trataErro(ex,"Erro ao executar operação de inclusão de campo customizado");
      }
    }//GEN-LAST:event_btnAdicionaActionPerformed

    private void btnRemoveActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnRemoveActionPerformed
    { try
      { if (sprCampos.getSelectedRow()>=0)
          sprCampos.removeRow(sprCampos.getSelectedRow());
        verificaComandos();
      }
      catch (Exception ex)
      { TelaErro.trataErro(ex,"Erro ao remover campo customizado");
      }

    }//GEN-LAST:event_btnRemoveActionPerformed

    private void btnOkActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnOkActionPerformed
    { try
      { List<Aa291> campos=new ArrayList<>();
        for (int i=0; i<sprCampos.getRowCount(); i++)
          campos.add((Aa291) sprCampos.getValueAt(i, "Instancia"));
        final List<ComandoCustomizadoVO> comandos = aa291dao.verificaComandosAExecutar(entidadeClass, campos);
        // The confirmation prompt and the thread are used only when the list implies at least one
        // command.
        if (comandos.size()>0)
        { try
          { if (Mensagem.exibirMensagem("Confirma a execução dos comandos no Banco de Dados", TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
              return;
            new MultitecSwingThread("Aguarde... Executando os comandos no Banco de Dados", false)
            { public boolean execucao() throws Exception, ThreadCanceladaException
              {  CamposCustomizadosBO camposCustomizadosBO = ProcessoMultitec.factory.getCamposCustomizadosBO();
                 // Gives the business object this thread's control object before the commands run.
                 // The entity name is passed in lower case.
                 camposCustomizadosBO.setControleThread(this.getControleThread());
                 camposCustomizadosBO.executarComandos(comandos,entidadeClass.toLowerCase());
                 return true;
              }
            }.iniciaExecucao();
          }
          catch (Exception ex)
          { TelaErro.trataErro(ex,"Erro ao executar os comandos no Banco de Dados");
            // Returning here leaves the saved Aa29 record unchanged when the commands fail.
            return;
          }
        }
        // The task is looked up by its upper-case name. Deleting the old record and saving a new
        // one means fields removed from the grid disappear from the stored configuration.
        Aa29 aa29no = aa29dao.findByUniqueKey(tarefa.toUpperCase());
        if (aa29no!=null)
          aa29dao.delete(aa29no);
        // An empty grid saves no new record, so removing every field leaves the task with no Aa29
        // record at all.
        if (sprCampos.getRowCount()>0)
        { Aa29 aa29aux = new Aa29();
          aa29aux.setAa29tipo(0);
          aa29aux.setAa29tarefa(tarefa.toUpperCase());
          for (int i=0; i<sprCampos.getRowCount(); i++)
          { Aa291 aa291aux =(Aa291)sprCampos.getValueAt(i, "Instancia");
            // The order is 1-based and follows the row position, so the third row is saved with
            // order 3.
            aa291aux.setAa291ordem(i+1);
            aa29aux.addToAa291s(aa291aux);
          }
          aa29dao.saveOrUpdate(aa29aux);
        }
        Mensagem.exibirMensagem("Alterações executadas com sucesso. O cadastro será encerrado");
        // Reloads the system's list of registrations with custom fields so the new configuration
        // is picked up.
        ProcessoMultitec.factory.getVariaveisDoSistemaBO().carregaCadastrosComCamposCustomizados();
        dispose();
        // Closes the owner dialog as well, matching the message that the registration will be
        // closed.
        super.getOwner().dispose();
      }
      catch (Exception ex)
      { TelaErro.trataErro(ex,"Erro ao executar as alterações necessárias para o Banco de Dados");
      }
    }//GEN-LAST:event_btnOkActionPerformed

    private void btnCancelarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btnCancelarActionPerformed
    { try
      { dispose();
      }
      catch (Exception ex)
      { TelaErro.trataErro(ex,"Erro ao cancelar criação de campos customizados");
      }
    }//GEN-LAST:event_btnCancelarActionPerformed

    private void sprCamposMouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_sprCamposMouseClicked
    { try
      { if (evt.getClickCount()==2)
        { int linha=sprCampos.getSelectedRow();
          if (linha>=0)
          { InclusaoCampo inclusaoCampo = new InclusaoCampo(this,(Aa291) sprCampos.getValueAt(linha, "Instancia"),null);
            inclusaoCampo.setVisible(true);
            if (inclusaoCampo.getAa291()!=null)
            { incluirCampoNaSpread(inclusaoCampo.getAa291(), linha);
              verificaComandos();
            }
            inclusaoCampo.dispose();
          }
        }
      }
      catch (Exception ex)
      { TelaErro.trataErro(ex,"Erro ao editar campo customizado");
      }
    }//GEN-LAST:event_sprCamposMouseClicked

    /**
     * Copies a field's values into row i of the fields grid. Requerido becomes true only when the
     * stored number is exactly 1, and every other value shows as unchecked.
     */
    private void incluirCampoNaSpread(Aa291 campo, int i)
    { sprCampos.setValueAt(campo.getAa291nome(),     i, "nome" );
      sprCampos.setValueAt(campo.getAa291label(),    i, "label de exibição" );
      sprCampos.setValueAt(campo.getAa291tipo(),     i, "Tipo"  );
      sprCampos.setValueAt(campo.getAa291tamanho(),  i, "tamanho");
      sprCampos.setValueAt(campo.getAa291requerido().intValue()==1,i, "requerido");
      sprCampos.setValueAt(campo,                    i, "instancia");
    }
    /**
     * Collects the field objects in row order, asks the DAO which database commands this list
     * implies for the entity, then clears the commands grid and adds one row per command
     * description.
     */
    private void verificaComandos()
    { List<Aa291> campos=new ArrayList<>();
      for (int i=0; i<sprCampos.getRowCount(); i++)
        campos.add((Aa291)sprCampos.getValueAt(i, "Instancia"));
      List<ComandoCustomizadoVO> comandos = aa291dao.verificaComandosAExecutar(entidadeClass, campos);
      sprComandos.apagarSpread();
      for (ComandoCustomizadoVO comando: comandos)
      { sprComandos.addRow();
        sprComandos.setValueAt(comando.getDescricao(), sprComandos.getRowCount()-1,"Comando");
      }
    }
 // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton btnAdiciona;
    private sam.cliente.swing.kernel.componentes.Button btnCancelar;
    private sam.cliente.swing.kernel.componentes.Button btnOk;
    private javax.swing.JButton btnRemove;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrCampos;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrComandos;
    /**
     * Row order here is the order in which fields are saved on Ok.
     */
    private sam.cliente.swing.kernel.componentes.spread.Spread sprCampos;
    private sam.cliente.swing.kernel.componentes.spread.Spread sprComandos;
    // End of variables declaration//GEN-END:variables

 
}

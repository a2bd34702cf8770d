package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.srf.SRF0201;
import sam.dao.scf.Da0211DAO;
import sam.dao.scf.Da021DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

public class SCF0803 extends TelaProcesso
{
    // Controles da aba Natureza
    private ButtonList btlAb15Nat;
    private ButtonList btlAb02Nat;
    private ButtonList btlAb19Nat;

    private RadioButton rdoNatPrevisao;
    private RadioButton rdoNatReal;

    private TextFieldData txtNatVctoI;
    private TextFieldData txtNatVctoF;
    private RadioButton rdoNatVctoReal;
    private CheckBox chkNatConsVcto;

    private TextFieldData txtNatPgtoI;
    private TextFieldData txtNatPgtoF;
    private CheckBox chkNatConsPgto;

    private TextFieldDecimal txtNatPagar;
    private TextFieldDecimal txtNatReceber;
    private Spread sprDa021s;

    // Controles da aba Centro de Custos
    private TextFieldDecimal txtCCPagar;
    private TextFieldDecimal txtCCReceber;
    private Spread sprDa022s;

    private TextFieldData txtCCVctoI;
    private TextFieldData txtCCVctoF;
    private RadioButton rdoCCVctoReal;
    private CheckBox chkCCConsVcto;

    private RadioButton rdoCCEntPrevisao;
    private RadioButton rdoCCEntReal;

    private TextFieldData txtCCPgtoI;
    private TextFieldData txtCCPgtoF;
    private CheckBox chkCCConsPgto;

    private ButtonList btlAb19CC;
    private ButtonList btlAb02CC;
    private ButtonList btlAb15CC;

    // Controles da aba Documentos
    private ComboBox cmbEa01oper;
    private ComboBox cmbEa01tipooper;
    private ButtonList btlAb15Doc;
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;

    private TextFieldData txtDtESIni;
    private TextFieldData txtDtESFin;

    private CheckBox chkPedNaoAtend;
    private CheckBox chkPedAtendParc;
    private CheckBox chkPedAtendTotal;

    private CheckBox chkEntregasEnt;
    private CheckBox chkDevolucoesEnt;

    private Spread sprEa01s;
    private Spread sprEa011s;
    private TextFieldDecimal txtTotalDoc;

    private Da021DAO da021Dao;
    private Da0211DAO da0211Dao;
    private Ea01DAO ea01Dao;
    private Ea011DAO ea011Dao;
    private SRFBO srfbo;
    private Ea01BO ea01bo;

    private ControleDeNavegacao controleAb50;

    private int campoTotalGeral;
    private int campoDocUnit;
    private int campoDocQtde;
    private int campoDocTotal;

    private Map<Integer, String> mapNomeByCpo;

    // Handlers de eventos da aba Natureza

    private void btnNatMostrarActionPerformed(ActionEvent evt)
    {
        try
        {
            new MultitecSwingThread("Aguarde... ", true)
            {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                    super.setMensagem("Exibindo documentos");

                    sprDa021s.apagarSpread();

                    Decimal dclValorPagar = new Decimal(0);
                    Decimal dclValorReceber = new Decimal(0);

                    MultiKeyMap map = new MultiKeyMap("ab40nome, receber, pagar");
                    ListResultSet rs;

                    rs = da0211Dao.findNaturezasDoctos(btlAb02Nat.getWhereInicialFinal(), btlAb19Nat.getWhereInicialFinal(), btlAb15Nat.getWhereInicialFinal(), chkNatConsVcto.isSelected(), rdoNatVctoReal.isSelected(), txtNatVctoI.getValorDate(), txtNatVctoF.getValorDate(), chkNatConsPgto.isSelected(),
                                                   txtNatPgtoI.getValorDate(), txtNatPgtoF.getValorDate(), (rdoNatReal.isSelected() ? 0 : (rdoNatPrevisao.isSelected() ? 1 : 2)));

                    if (rs != null && rs.size() > 0)
                    {
                        for (int i = 0; i < rs.size(); i++)
                        {
                            super.setMensagem("Compondo natureza: " + rs.getString(i, "ab40codigo"));

                            map.put(rs.getString(i, "ab40codigo"), "ab40nome", rs.getString(i, "ab40nome"));

                            if (rs.getInteger(i, "da02rp") == 0)
                            {
                                map.put(rs.getString(i, "ab40codigo"), "Receber", rs.getDecimal(i, "valor"));
                                dclValorReceber = dclValorReceber.sum(rs.getDecimal(i, "valor"));
                            }
                            else
                            {
                                map.put(rs.getString(i, "ab40codigo"), "Pagar", rs.getDecimal(i, "valor"));
                                dclValorPagar = dclValorPagar.sum(rs.getDecimal(i, "valor"));
                            }
                        }
                    }

                    Set s = new TreeSet();
                    s.addAll(map.keySet());
                    Iterator it = s.iterator();

                    while (it.hasNext())
                    {
                        Object o = it.next();

                        super.setMensagem("Exibindo natureza: " + o);

                        sprDa021s.addRow();
                        sprDa021s.setValueAt(o, sprDa021s.getRowCount() - 1, "Natureza");

                        sprDa021s.setValueAt(map.getValorString(o, "ab40nome"), sprDa021s.getRowCount() - 1, "Nome");

                        sprDa021s.setValueAt(map.getValorDecimal(o, "receber"), sprDa021s.getRowCount() - 1, "Receber");
                        sprDa021s.setValueAt(map.getValorDecimal(o, "pagar"), sprDa021s.getRowCount() - 1, "Pagar");
                    }

                    txtNatReceber.setValor(dclValorReceber);
                    txtNatPagar.setValor(dclValorPagar);

                    return true;
                }
            }.iniciaExecucao();
        }
        catch (ValidacaoException err)
        {
            Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception err)
        {
            TelaErro.trataErro(err, "Erro ao exibir naturezas dos documentos.");
        }
    }

    // Handlers de eventos da aba Centro de Custos

    private void btnCCMostrarActionPerformed(ActionEvent evt)
    {
        try
        {
            Decimal dclValorPagar = new Decimal(0);
            Decimal dclValorReceber = new Decimal(0);

            sprDa022s.apagarSpread();
            MultiKeyMap map = new MultiKeyMap("ab20nome, receber, pagar");
            ListResultSet rs;

            rs = da021Dao.findCCustosDoctos(btlAb02CC.getWhereInicialFinal(), btlAb19CC.getWhereInicialFinal(), btlAb15CC.getWhereInicialFinal(), chkCCConsVcto.isSelected(), rdoCCVctoReal.isSelected(), txtCCVctoI.getValorDate(), txtCCVctoF.getValorDate(), chkCCConsPgto.isSelected(), txtCCPgtoI.getValorDate(),
                                            txtCCPgtoF.getValorDate(), (rdoCCEntReal.isSelected() ? 0 : (rdoCCEntPrevisao.isSelected() ? 1 : 2)));

            if (rs != null && rs.size() > 0)
            {
                for (int i = 0; i < rs.size(); i++)
                {
                    map.put(rs.getString(i, "ab20codigo"), "ab20nome", rs.getString(i, "ab20nome"));

                    if (rs.getInteger(i, "da02rp") == 0)
                    {
                        map.put(rs.getString(i, "ab20codigo"), "Receber", rs.getDecimal(i, "valor"));
                        dclValorReceber = dclValorReceber.sum(rs.getDecimal(i, "valor"));
                    }
                    else
                    {
                        map.put(rs.getString(i, "ab20codigo"), "Pagar", rs.getDecimal(i, "valor"));
                        dclValorPagar = dclValorPagar.sum(rs.getDecimal(i, "valor"));
                    }
                }
            }

            Set s = new TreeSet();
            s.addAll(map.keySet());
            Iterator it = s.iterator();

            while (it.hasNext())
            {
                Object o = it.next();

                sprDa022s.addRow();
                sprDa022s.setValueAt(o, sprDa022s.getRowCount() - 1, "C. Custo");

                sprDa022s.setValueAt(map.getValorString(o, "ab20nome"), sprDa022s.getRowCount() - 1, "Nome");

                sprDa022s.setValueAt(map.getValorDecimal(o, "receber"), sprDa022s.getRowCount() - 1, "Receber");
                sprDa022s.setValueAt(map.getValorDecimal(o, "pagar"), sprDa022s.getRowCount() - 1, "Pagar");
            }

            txtCCReceber.setValor(dclValorReceber);
            txtCCPagar.setValor(dclValorPagar);
        }
        catch (Exception err)
        {
            TelaErro.trataErro(err, "Erro ao exibir centros de custos dos documentos.");
        }
    }

    // Handlers de eventos da aba Documentos

    private void btnMostrarDocsActionPerformed(ActionEvent evt)
    {
        try
        {
            new MultitecSwingThread("Aguarde... ", true)
            {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                    setMensagem("Exibindo documentos");
                    sprEa01s.apagarSpread();
                    sprEa011s.apagarSpread();

                    Decimal dclTotal = new Decimal(0);
                    List listaOrigem1 = new ArrayList();

                    if (!((cmbEa01oper.getStartNumber(1) == 2 || cmbEa01oper.getStartNumber(1) == 3) && (cmbEa01tipooper.getStartNumber(1) == 2 || cmbEa01tipooper.getStartNumber(1) == 7)))
                    {
                        listaOrigem1.add(0);
                        listaOrigem1.add(1);
                        listaOrigem1.add(2);
                    }
                    else
                    {
                        if (chkPedNaoAtend.isSelected())
                        {
                            listaOrigem1.add(0);
                        }
                        if (chkPedAtendParc.isSelected())
                        {
                            listaOrigem1.add(1);
                        }
                        if (chkPedAtendTotal.isSelected())
                        {
                            listaOrigem1.add(2);
                        }
                    }

                    ParametrosWhere param = new ParametrosWhere("ab80codigo IS NOT NULL");
                    Ab50 ab50 = (Ab50) controleAb50.getObjeto();
                    ListResultSet rs = ea01Dao.findDocByOperTipoNumEmisDtESEntAndTotalGeral(cmbEa01oper.getStartNumber(1), cmbEa01tipooper.getStartNumber(1), btlAb15Doc.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
                                                                                            srfbo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()), param, campoTotalGeral, listaOrigem1, (ab50 == null ? null : ab50.getAb50id()));

                    for (int i = 0; i < rs.size(); i++)
                    {
                        setMensagem("Exibindo documento: " + rs.getInteger(i, "ea01num"));

                        sprEa01s.addRow();
                        sprEa01s.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
                        sprEa01s.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
                        sprEa01s.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
                        sprEa01s.setValueAt(rs.getDate(i, "ea01dtes"), i, "Ent/Saída");
                        sprEa01s.setValueAt(rs.getString(i, "ab80codigo") + "-" + rs.getString(i, "aa80na"), i, "Entidade");
                        sprEa01s.setValueAt(rs.getString(i, "ea01natoper"), i, "Natureza");
                        sprEa01s.setValueAt(rs.getString(i, "ab31codigo") + "-" + rs.getString(i, "ab31nome"), i, "Condição de Pagamento");
                        sprEa01s.setValueAt(rs.getLong(i, "ea01id"), i, "Id");

                        Decimal dcl = ea01bo.obterSdoDoDocumentoDevolvido(rs.getLong(i, "ea01id"), campoTotalGeral);
                        sprEa01s.setValueAt(dcl, i, "Valor");
                        dclTotal = dclTotal.sum(dcl);
                    }

                    txtTotalDoc.setValor(dclTotal);

                    return true;
                }
            }.iniciaExecucao();
        }
        catch (ValidacaoException e)
        {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception err)
        {
            TelaErro.trataErro(err, "Erro ao exibir documentos.");
        }
    }

    private void sprEa01sMouseClicked(MouseEvent evt)
    {
        sprEa011s.apagarSpread();

        if (evt.getClickCount() == 2)
        {
            try
            {
                if (sprEa01s.getRowCount() <= 0)
                {
                    return;
                }

                // Abre o SRF0201 com o documento selecionado
                int iLinhaSelecionada = sprEa01s.getSelectedRow();
                if (iLinhaSelecionada >= 0)
                {
                    Long lId = sprEa01s.getValorLong(iLinhaSelecionada, "Id");

                    if (lId != null)
                    {
                        SRF0201.idDocSendoVisualizado = lId;
                        new SRF0201(this).setVisible(true);
                    }
                }
            }
            catch (ValidacaoException e)
            {
                Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            }
            catch (MultitecRuntimeException er)
            {
                Mensagem.exibirMensagem(er.getMessage(), TipoMensagem.WARNING);
            }
            catch (Exception err)
            {
                TelaErro.trataErro(err, "Erro ao dar duplo clique na consulta de documentos.");
            }

            return;
        }

        Integer iOper = cmbEa01oper.getStartNumber(1);

        try
        {
            Decimal dclUnit;
            Decimal dclQtde;
            Decimal dclTotal;
            Decimal dclTotalRat;
            ListResultSet rsEa011 = ea011Dao.findItensByIdDoc(sprEa01s.getValorLong(sprEa01s.getSelectedRow(), "Id"), campoDocQtde, campoDocUnit, campoDocTotal, campoTotalGeral);

            for (int i = 0; i < rsEa011.size(); i++)
            {
                sprEa011s.addRow();
                sprEa011s.setValueAt(rsEa011.getString(i, "ab15codigo"), i, "Tipo");
                sprEa011s.setValueAt(rsEa011.getInteger(i, "ea01num"), i, "Número");
                sprEa011s.setValueAt(rsEa011.getInteger(i, "ea011seq"), i, "Seq");
                sprEa011s.setValueAt((rsEa011.getInteger(i, "ab50mps").equals(0) ? "M" : (rsEa011.getInteger(i, "ab50mps").equals(1) ? "P" : "S")), i, "MPS");
                sprEa011s.setValueAt(rsEa011.getString(i, "ab50codigo"), i, "Código");
                sprEa011s.setValueAt(rsEa011.getString(i, "ea011descr"), i, "Descrição");
                sprEa011s.setValueAt(rsEa011.getString(i, "ea011umv"), i, "UMV");

                dclQtde = rsEa011.getDecimal(i, "ea011vlr" + campoDocQtde);
                dclUnit = rsEa011.getDecimal(i, "ea011vlr" + campoDocUnit);
                dclTotal = rsEa011.getDecimal(i, "ea011vlr" + campoDocTotal);
                dclTotalRat = rsEa011.getDecimal(i, "ea011vlr" + campoTotalGeral);

                if (((iOper.equals(0) || iOper.equals(1)) && chkDevolucoesEnt.isSelected()))
                {
                    dclQtde = ea01bo.obterSdoDoItemDevolvido(rsEa011.getLong(i, "ea011id"), campoDocQtde);
                    dclTotal = ea01bo.obterSdoDoItemDevolvido(rsEa011.getLong(i, "ea011id"), campoDocTotal);
                    dclTotalRat = ea01bo.obterSdoDoItemDevolvido(rsEa011.getLong(i, "ea011id"), campoTotalGeral);
                }
                else if (((iOper.equals(2) || iOper.equals(3)) && chkEntregasEnt.isSelected()))
                {
                    dclQtde = ea01bo.obterSaldoDoItem(rsEa011.getLong(i, "ea011id"), campoDocQtde);
                    dclTotal = ea01bo.obterSaldoDoItem(rsEa011.getLong(i, "ea011id"), campoDocTotal);
                    dclTotalRat = ea01bo.obterSaldoDoItem(rsEa011.getLong(i, "ea011id"), campoTotalGeral);
                }
                sprEa011s.setValueAt(dclQtde, i, mapNomeByCpo.get(campoDocQtde));
                sprEa011s.setValueAt(dclUnit, i, mapNomeByCpo.get(campoDocUnit));
                sprEa011s.setValueAt(dclTotal, i, mapNomeByCpo.get(campoDocTotal));
                sprEa011s.setValueAt(dclTotalRat, i, mapNomeByCpo.get(campoTotalGeral));
            }
        }
        catch (Exception err)
        {
            TelaErro.trataErro(err, "Erro ao exibir itens.");
        }
    }
}

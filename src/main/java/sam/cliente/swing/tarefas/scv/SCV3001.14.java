package sam.cliente.swing.tarefas.scv;
import java.awt.event.FocusEvent;
import sam.business.sce.Bc03BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro
{

    private Decimal acessoPedCP;

    private Decimal acessoPedTP;

    private TextFieldDecimal txtEa01txcomis0;

    private TextFieldDecimal txtEa01txcomis1;

    private TextFieldDecimal txtEa01txcomis2;

    private TextFieldDecimal txtEa01txcomis3;

    private TextFieldDecimal txtEa01txcomis4;

    private TextFieldInteger txtEa01num;

    private ControleDeNavegacao controleEa01pcd;

    private ControleDeNavegacao controleEa01tipo;

    private ControleDeNavegacao controleEa01ent;

    private ControleDeNavegacao controleAb50item;

    private ControleDeNavegacao controleEa01rep0;

    private ControleDeNavegacao controleEa01rep1;

    private ControleDeNavegacao controleEa01rep2;

    private ControleDeNavegacao controleEa01rep3;

    private ControleDeNavegacao controleEa01rep4;

    private ControleDeNavegacao controleEa01tabpreco;

    private ControleDeNavegacao controleEa01condpgto;

    private TextFieldNavegacao nvgEa01pcd;

    private TextFieldNavegacao nvgEa01condpagto;

    private TextFieldNavegacao nvgEa01tabpreco;

    private TextFieldNavegacao nvgEa01moeda;

    private RadioButton rdoOperVenda;

    private Ea01DAO ea01Dao;

    private Bc03BO bc03Bo;

    private TabbedPane tabEstoque;

    private Spread sprEstoque;

    private Label lblUmuEstoquesSaldos;

    private TextFieldDecimal txtAtual;

    private TextFieldDecimal txtDisponivel;

    private TextFieldDecimal txtIndisponivel;

    private TextFieldDecimal txtVendido;

    private TextFieldDecimal txtComprado;

    private TextFieldDecimal txtLiquido;

    private Decimal numPedAutom;

    private TextFieldDecimal txtValorRatear;

    private void nvgEa01condpagtoFocusLost(FocusEvent evt)
    {
        if (getOperacao() == "b" || getOperacao() == "c")
            return;
        controleEa01condpgtoFocusLost();
    }

    private void controleEa01condpgtoFocusLost()
    {
        try
        {
            //Se o acesso ao pedido for bloqueado desabilita a condicao de pgto
            if (controleEa01condpgto.getObjeto() != null && acessoPedCP.intValue() == 0)
            {
                nvgEa01condpagto.setHabilitado(false);
            }
            //Chama o re-calculo dos itens
            recalcularItens(true);
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco da condição de pagamento.");
        }
    }

    private void nvgEa01tabprecoFocusLost(FocusEvent evt)
    {
        if (getOperacao() == "b" || getOperacao() == "c")
            return;
        controleEa01tabprecoFocusLost();
    }

    @SuppressWarnings("deprecation")
    private void controleEa01tabprecoFocusLost()
    {
        try
        {
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 == null)
                return;

            if (rdoOperVenda.isSelected())
            {
                if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                {
                    Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                    txtEa01txcomis0.setValor(ab80.getAb80ctxcom0());
                    txtEa01txcomis1.setValor(ab80.getAb80ctxcom1());
                    txtEa01txcomis2.setValor(ab80.getAb80ctxcom2());
                    txtEa01txcomis3.setValor(ab80.getAb80ctxcom3());
                    txtEa01txcomis4.setValor(ab80.getAb80ctxcom4());
                }
                else
                {
                    txtEa01txcomis0.setValor(new Decimal(0));
                    txtEa01txcomis1.setValor(new Decimal(0));
                    txtEa01txcomis2.setValor(new Decimal(0));
                    txtEa01txcomis3.setValor(new Decimal(0));
                    txtEa01txcomis4.setValor(new Decimal(0));
                }
                //Coloca os valores de comissão da tabela de preço caso o parâmetro de calculo permita e os campos estejam vazios
                if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null &&
                    txtEa01txcomis0.getValorDecimal().compareTo(0D) == 0 &&
                    txtEa01txcomis1.getValorDecimal().compareTo(0D) == 0 &&
                    txtEa01txcomis2.getValorDecimal().compareTo(0D) == 0 &&
                    txtEa01txcomis3.getValorDecimal().compareTo(0D) == 0 &&
                    txtEa01txcomis4.getValorDecimal().compareTo(0D) == 0)
                {
                    Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                    txtEa01txcomis0.setValor(ab60.getAb60txcom0());
                    txtEa01txcomis1.setValor(ab60.getAb60txcom1());
                    txtEa01txcomis2.setValor(ab60.getAb60txcom2());
                    txtEa01txcomis3.setValor(ab60.getAb60txcom3());
                    txtEa01txcomis4.setValor(ab60.getAb60txcom4());
                }
                //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                if (ab18.getAb18txcomis().equals(1))
                {
                    if (txtEa01txcomis0.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep0.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis0.setValor(ab80.getAb80rscctxcom());
                    }
                    if (txtEa01txcomis1.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep1.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis1.setValor(ab80.getAb80rscctxcom());
                    }
                    if (txtEa01txcomis2.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep2.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis2.setValor(ab80.getAb80rscctxcom());
                    }
                    if (txtEa01txcomis3.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep3.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis3.setValor(ab80.getAb80rscctxcom());
                    }
                    if (txtEa01txcomis4.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep4.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis4.setValor(ab80.getAb80rscctxcom());
                    }
                }
            }
            else
            {
                txtEa01txcomis0.setValor(new Decimal(0));
                txtEa01txcomis1.setValor(new Decimal(0));
                txtEa01txcomis2.setValor(new Decimal(0));
                txtEa01txcomis3.setValor(new Decimal(0));
                txtEa01txcomis4.setValor(new Decimal(0));
            }
            //Se o acesso ao pedido for bloqueado desabilita a tabela de preço e a moeda
            if (controleEa01tabpreco.getObjeto() != null && acessoPedTP.intValue() == 0)
            {
                nvgEa01tabpreco.setHabilitado(false);
                nvgEa01moeda.setHabilitado(false);
            }
            //Chama o re-calculo dos itens
            recalcularItens(true);
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco da tabela de preço.");
        }
    }

    private void nvgEa01rep0FocusLost(FocusEvent evt)
    {
        try
        {
            if (txtEa01txcomis0.getValorDecimal().compareTo(0D) != 0)
                return;
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 != null)
            {
                if (rdoOperVenda.isSelected())
                {
                    if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                    {
                        Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                        txtEa01txcomis0.setValor(ab80.getAb80ctxcom0());
                    }
                    else
                        txtEa01txcomis0.setValor(new Decimal(0));

                    //Coloca o valor da comissão 0 da tabela de preço caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null
                        && txtEa01txcomis0.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                        txtEa01txcomis0.setValor(ab60.getAb60txcom0());
                    }
                    //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && txtEa01txcomis0.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep0.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis0.setValor(ab80.getAb80rscctxcom());
                    }
                }
                else
                    txtEa01txcomis0.setValor(new Decimal(0));
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do representante 0.");
        }
    }

    private void nvgEa01rep1FocusLost(FocusEvent evt)
    {
        try
        {
            if (txtEa01txcomis1.getValorDecimal().compareTo(0D) != 0)
                return;
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 != null)
            {
                if (rdoOperVenda.isSelected())
                {
                    if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                    {
                        Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                        txtEa01txcomis1.setValor(ab80.getAb80ctxcom1());
                    }
                    else
                        txtEa01txcomis1.setValor(new Decimal(0));

                    //Coloca o valor da comissão 1 da tabela de preço caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null
                        && txtEa01txcomis1.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                        txtEa01txcomis1.setValor(ab60.getAb60txcom1());
                    }
                    //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && txtEa01txcomis1.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep1.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis1.setValor(ab80.getAb80rscctxcom());
                    }
                }
                else
                    txtEa01txcomis1.setValor(new Decimal(0));
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do representante 1.");
        }
    }

    private void nvgEa01rep2FocusLost(FocusEvent evt)
    {
        try
        {
            if (txtEa01txcomis2.getValorDecimal().compareTo(0D) != 0)
                return;
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 != null)
            {
                if (rdoOperVenda.isSelected())
                {
                    if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                    {
                        Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                        txtEa01txcomis2.setValor(ab80.getAb80ctxcom2());
                    }
                    else
                        txtEa01txcomis2.setValor(new Decimal(0));

                    //Coloca o valor da comissão 2 da tabela de preço caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null
                        && txtEa01txcomis2.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                        txtEa01txcomis2.setValor(ab60.getAb60txcom2());
                    }
                    //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && txtEa01txcomis2.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep2.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis2.setValor(ab80.getAb80rscctxcom());
                    }
                }
                else
                    txtEa01txcomis2.setValor(new Decimal(0));
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do representante 2.");
        }
    }

    private void nvgEa01rep3FocusLost(FocusEvent evt)
    {
        try
        {
            if (txtEa01txcomis3.getValorDecimal().compareTo(0D) != 0)
                return;
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 != null)
            {
                if (rdoOperVenda.isSelected())
                {
                    if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                    {
                        Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                        txtEa01txcomis3.setValor(ab80.getAb80ctxcom3());
                    }
                    else
                        txtEa01txcomis3.setValor(new Decimal(0));

                    //Coloca o valor da comissão 3 da tabela de preço caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null
                        && txtEa01txcomis3.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                        txtEa01txcomis3.setValor(ab60.getAb60txcom3());
                    }
                    //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && txtEa01txcomis3.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep3.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis3.setValor(ab80.getAb80rscctxcom());
                    }
                }
                else
                    txtEa01txcomis3.setValor(new Decimal(0));
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do representante 3.");
        }
    }

    private void nvgEa01rep4FocusLost(FocusEvent evt)
    {
        try
        {
            if (txtEa01txcomis4.getValorDecimal().compareTo(0D) != 0)
                return;
            Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
            if (ab18 != null)
            {
                if (rdoOperVenda.isSelected())
                {
                    if (ab18.getAb18txcomis().equals(1) && controleEa01ent.getObjeto() != null)
                    {
                        Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
                        txtEa01txcomis4.setValor(ab80.getAb80ctxcom4());
                    }
                    else
                        txtEa01txcomis4.setValor(new Decimal(0));

                    //Coloca o valor da comissão 4 da tabela de preço caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && controleEa01tabpreco.getObjeto() != null
                        && txtEa01txcomis4.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab60 ab60 = (Ab60) controleEa01tabpreco.getObjeto();
                        txtEa01txcomis4.setValor(ab60.getAb60txcom4());
                    }
                    //Coloca o valor da comissão caso o parâmetro de calculo permita e o campo esteja vazio
                    if (ab18.getAb18txcomis().equals(1) && txtEa01txcomis4.getValorDecimal().compareTo(0D) == 0)
                    {
                        Ab80 ab80 = (Ab80) controleEa01rep4.getObjeto();
                        if (ab80 != null)
                            txtEa01txcomis4.setValor(ab80.getAb80rscctxcom());
                    }
                }
                else
                    txtEa01txcomis4.setValor(new Decimal(0));
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do representante 4.");
        }
    }

    private void nvgEa01moedaFocusLost(FocusEvent evt){
        try
        {
            if (getOperacao() == "b")
                return;
            recalcularItens(true);
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco da moeda.");
        }
    }


    @SuppressWarnings("deprecation")
	private void nvgEa01tipoFocusLost(FocusEvent evt)
    {
        if (getOperacao() == "b" || getOperacao() == "c")
            return;
        try
        {
            //Se o script de numeração de pedido estiver desativado
            if (super.getOperacao() == "i" && numPedAutom.intValue() == 0)
            {
                //Se já tiver um tipo de documento selecionado
                if (controleEa01tipo.getObjeto() != null)
                {
                    //Calcula o proximo num lcto
                    int nextNumLcto = ea01Dao.findNextNumLctoByTipoDocAndEcfSerie(controleEa01tipo.getObjeto().getValorId(), "0");
                    txtEa01num.setValor(nextNumLcto);
                }
                else
                    txtEa01num.setValor(0);
            }

            //Chama o re-calculo dos itens
            recalcularItens(false);
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao sair foco do tipo de documento.");
        }
    }

    public void controleAb50itemFocusLost() throws Exception{
        sprEstoque.apagarSpread();
        txtAtual.setValor(new Decimal(0));
        txtDisponivel.setValor(new Decimal(0));
        txtIndisponivel.setValor(new Decimal(0));
        txtVendido.setValor(new Decimal(0));
        txtComprado.setValor(new Decimal(0));
        txtLiquido.setValor(new Decimal(0));
        lblUmuEstoquesSaldos.setText("");
        tabEstoque.setSelectedIndex(0);
    
        if (controleEa01pcd.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
            nvgEa01pcd.requestFocus();
            return;
        }
        
        Ab18 ab18bo = (Ab18) controleEa01pcd.getObjeto();
        Ab50 ab50bo = (Ab50) controleAb50item.getObjeto();
        if (ab50bo == null)
        {
            txtValorRatear.requestFocus();
            return;
        }
        
        carregarDadosItem(ab50bo, ab18bo);
        mostrarEstoqueItem(ab50bo);
    }

    private void mostrarEstoqueItem(Ab50 ab50)
    {
        try
        {
            sprEstoque.apagarSpread();
            txtAtual.setValor(new Decimal(0));
            txtDisponivel.setValor(new Decimal(0));
            txtIndisponivel.setValor(new Decimal(0));
            txtVendido.setValor(new Decimal(0));
            txtComprado.setValor(new Decimal(0));
            txtLiquido.setValor(new Decimal(0));
            lblUmuEstoquesSaldos.setText("");
            tabEstoque.setSelectedIndex(0);

            if (ab50 == null)
                return;

            MultiMap mapSaldos = bc03Bo.obterSaldos(ab50, true, false, null);
            if (mapSaldos != null && mapSaldos.size() > 0)
            {
                MultiMap mapItensEstocados = (MultiMap) mapSaldos.getValueAt(0, "mapItensEstocados");
                if (mapItensEstocados != null && mapItensEstocados.size() > 0)
                {
                    for (int i = 0; i < mapItensEstocados.size(); i++)
                    {
                        sprEstoque.addRow();

                        sprEstoque.setValueAt(mapItensEstocados.getValorLong(i, "bc03stat"), i, "bc03stat");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "ab54codigo"), i, "Status");
                        sprEstoque.setValueAt(mapItensEstocados.getValorLong(i, "bc03local"), i, "bc03local");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "ab19codigo"), i, "Local");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "bc03lote"), i, "Lote");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "bc03serie"), i, "Série");
                        sprEstoque.setValueAt(mapItensEstocados.getValorDecimal(i, "bc03qtdatu"), i, "Quantidade");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "ab15codigo"), i, "Tipo Doc");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "ab15nome"), i, "Descr Tipo Doc");
                        sprEstoque.setValueAt(mapItensEstocados.getValorInteger(i, "bc03num"), i, "Número");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "ab80codigo"), i, "Entidade");
                        sprEstoque.setValueAt(mapItensEstocados.getValorString(i, "aa80na"), i, "Nome Entidade");
                        sprEstoque.setValueAt(mapItensEstocados.getValorLong(i, "bc032tipo"), i, "bc032tipo");
                        sprEstoque.setValueAt(mapItensEstocados.getValorLong(i, "bc032ent"), i, "bc032ent");

                    }
                }
                lblUmuEstoquesSaldos.setText(ab50.getAb50umu());
            }
        }
        catch (Exception e)
        {
            TelaErro.trataErro(e, "Erro ao mostrar estoque do item.");
        }
    }

}
